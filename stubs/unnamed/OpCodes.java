// Stand-in for Compose's change-list operation codes.
package unnamed;

/** Operation codes of the composer's change list. */
public final class OpCodes {
    /** Runs its one argument (an Action) once the pass has been applied. */
    public static final Object sideEffect = new Object();

    private OpCodes() {
    }
}
