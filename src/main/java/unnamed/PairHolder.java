/*
 * Pairs a UI node with a frame as two fixed references.
 */
package unnamed;

public final class PairHolder {
    public final UiNode state;
    public final Frame config;

    public PairHolder(UiNode viewState, Frame frame) {
        this.state = viewState;
        this.config = frame;
    }
}
