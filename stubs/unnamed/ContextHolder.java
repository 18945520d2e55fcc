// Stand-in for Compose's CompositionContextHolder: keeps a remembered composition context in a slot.
package unnamed;

/** Holds the SubcompositionContext that rememberSubcomposition stores in its group. */
public final class ContextHolder {
    public final SubcompositionContext context;

    public ContextHolder(SubcompositionContext context) {
        this.context = context;
    }
}
