// Stand-in for the modifier node an adaptive layout node delegates to (under a Compose runtime name).
package unnamed;

/** A delegate node; node is the node actually attached (itself unless it delegates further). */
public class RecomposeScopeImpl extends ChildNode {
    public RecomposeScopeImpl node = this;
    public boolean isDetached;

    @Override
    public void onAttach() {
        isDetached = false;
    }

    @Override
    public void onDetach() {
        isDetached = true;
    }
}
