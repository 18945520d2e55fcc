// Stand-in for Compose UI's node notified of modifier-local and layout-direction changes.
package unnamed;

/** Notified when modifier locals or the layout direction change. */
public interface LayoutObserver {
    default void onModifierLocalChanged() {
    }

    default void onLayoutDirectionChanged() {
    }
}
