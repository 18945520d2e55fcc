// Stand-in for Kotlin's Intrinsics and precondition helpers (require/check failures).
package unnamed;

/** Equality, comparisons and the exceptions thrown by failed preconditions. */
public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object a, Object b) {
        return ObjectUtil.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtil.areEqual(a, b);
    }

    public static void throwUninitialized(String property) {
        ObjectUtil.throwUninitialized(property);
    }

    /** Kotlin's compareValues: nulls first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    public static int compareChars(char c, int other) {
        return Integer.compare(c, other);
    }

    /** A failed require(). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** first() on an empty collection. */
    public static void check(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
