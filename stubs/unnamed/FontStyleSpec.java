// Stand-in for Compose material's text style of a type-scale entry.
package unnamed;

/** A caption-style text style: size in sp and weight. */
public final class FontStyleSpec {
    public final float sizeSp;
    public final FontWeight weight;

    public FontStyleSpec(float sizeSp, FontWeight weight) {
        this.sizeSp = sizeSp;
        this.weight = weight;
    }
}
