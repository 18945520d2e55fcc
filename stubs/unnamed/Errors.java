// Stand-in for Kotlin and androidx error helpers (error(), require(), when exhaustiveness, SQLite errors).
package unnamed;

/** Throwing helpers. */
public final class Errors {
    private Errors() {
    }

    /** A failed check() / error(). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** androidx.sqlite's throwSQLiteException: a result code and its message. */
    public static void throwWithCode(String message, int code) {
        throw new android.database.sqlite.SQLiteException("Error code: " + code + ", message: " + message);
    }
}
