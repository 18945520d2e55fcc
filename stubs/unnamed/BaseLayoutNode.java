// Stand-in for Compose UI's Modifier.Node base of layout-aware nodes.
package unnamed;

/** A modifier node that takes part in layout. */
public abstract class BaseLayoutNode extends DelegatingNodeBase {
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
    }
}
