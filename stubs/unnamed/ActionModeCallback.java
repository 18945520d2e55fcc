// Stand-in for Compose UI's TextToolbar action-mode callback state.
package unnamed;

/** The floating text toolbar's callback: the pending change dispatcher, cleared when the toolbar closes. */
public final class ActionModeCallback {
    public ChangeDispatcher changeDispatcher;

    public void clear() {
        changeDispatcher = null;
    }
}
