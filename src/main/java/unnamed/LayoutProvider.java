/*
 * Mutable state that also supplies a SnapshotMutationPolicy through provideLayout.
 */
package unnamed;

public interface LayoutProvider extends MutableState {
    SnapshotMutationPolicy provideLayout();
}
