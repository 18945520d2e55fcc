// Stand-in for kotlin.Result.success: a successful result is the value itself.
package unnamed;

/** Builds Kotlin Result values. */
public final class BaseContainer {
    private BaseContainer() {
    }

    public static Object success(Object value) {
        return value;
    }
}
