/*
 * Font weight value limited to 1..1000. Equality, hashing and ordering all use only the integer
 * weight, and the static block builds the nine hundred-step weights and publishes four of them
 * under names.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public final int weight;

    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;

    public FontWeight(int weight) {
        this.weight = weight;
        boolean inRange;
        // The upper bound 1001 is exclusive, so 1000 is accepted and 1001 or 0 reaches
        // Checks.fail.
        if (1 <= weight && weight < 1001) {
            inRange = true;
        } else {
            inRange = false;
        }

        if (!inRange) {
            Checks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }

    }

    public String toString() {
        return CommonUtils.concatIntStrings(this.weight, "FontWeight(weight=", ")");
    }

    /**
     * The hash is the weight itself, which stays consistent with equals comparing weight alone.
     */
    public int hashCode() {
        return this.weight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int otherWeight = ((FontWeight)other).weight;
            return this.weight == otherWeight;
        }
    }

    /**
     * The cast throws ClassCastException for non-FontWeight arguments; ordering follows weight, so
     * Normal (400) sorts before Bold (700).
     */
    public int compareTo(Object other) {
        FontWeight that = (FontWeight) other;
        return ObjectUtil.compare(this.weight, that.weight);
    }

    static {
        // Builds weights 100 to 900; Normal is 400, Medium 500, SemiBold 600 (also W600) and Bold
        // 700, all assigned below.
        FontWeight w100 = new FontWeight(100);
        FontWeight w200 = new FontWeight(200);
        FontWeight w300 = new FontWeight(300);
        FontWeight w400 = new FontWeight(400);
        FontWeight w500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight w700 = new FontWeight(700);
        FontWeight w800 = new FontWeight(800);
        FontWeight w900 = new FontWeight(900);
        Normal = w400;
        Medium = w500;
        SemiBold = W600;
        Bold = w700;
        CollectionUtil.listOf(new FontWeight[]{w100, w200, w300, Normal, Medium, SemiBold, Bold, w800, w900});
    }
}
