// Stand-in for Compose foundation's intrinsic-size node state.
package unnamed;

/** The intrinsic size a node is constrained to. */
public final class MinNodeState extends AbstractBinding {
    public IntrinsicSize size;
    public boolean enabled = true;
}
