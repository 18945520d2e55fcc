// Stand-in for Kotlin data-class helpers: hashCode steps and toString building.
package unnamed;

/** Data-class hashCode steps over packed long values and toString building. */
public final class Outlines {
    private Outlines() {
    }

    /** One hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int hashCombine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder concatBuilder(String a, String first, String b, String second, String c) {
        return new StringBuilder().append(a).append(first).append(b).append(second).append(c);
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
