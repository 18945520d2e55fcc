// Stand-in for the node of a shared semantics/interaction modifier element (SharedStateHolder).
package unnamed;

/** Label, value and action bindings, the match filter and the handle that supplies the action binding. */
public final class SharedState extends AbstractBinding {
    public Object labelBinding;
    public Object valueBinding;
    public Object actionBinding;
    public MatchFilter filter;
    public Handle handle;

    /** The view bridge keeps no Compose semantics, so a new binding needs no further work. */
    public void refresh() {
    }
}
