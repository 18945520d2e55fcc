// Stand-in for Compose's Alignment.Horizontal as a text field's label alignment.
package unnamed;

/** A horizontal bias: -1 start, 0 centre, 1 end. */
public final class AlignRule {
    public final float bias;

    public AlignRule(float bias) {
        this.bias = bias;
    }
}
