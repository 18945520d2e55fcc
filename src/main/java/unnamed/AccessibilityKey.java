/*
 * Holds a labelled key with a two-argument strategy and a mutable forced flag; every constructor
 * chains to the label-and-strategy one, and some then set forced.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean forced;
    public final String label;
    public final ComposeLambda2 strategy;

    public AccessibilityKey(String label) {
        // Without an explicit strategy, a MergeLambdas built with kind 10 is supplied.
        this(label, new MergeLambdas((byte) 10));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + label;
    }

    public AccessibilityKey(String tag, ComposeLambda2 strategy) {
        this.label = tag;
        this.strategy = strategy;
    }

    /**
     * The int argument is not read; this form sets forced to true.
     */
    public AccessibilityKey(String label, int flag) {
        this(label);
        this.forced = true;
    }

    public AccessibilityKey(String label, boolean forced, ComposeLambda2 strategy) {
        this(label, strategy);
        this.forced = forced;
    }
}
