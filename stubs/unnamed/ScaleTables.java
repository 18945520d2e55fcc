// Stand-in for Compose's font scale converter lookup table.
package unnamed;

/**
 * The font scales that have a non-linear table: none are kept, so lookup gives null and
 * callers scale linearly.
 */
public final class ScaleTables {
    public static final float[] TABLE = new float[0];

    private ScaleTables() {}

    public static ScaleConverter lookup(float fontScale) {
        return null;
    }
}
