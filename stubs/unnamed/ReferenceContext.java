// Stand-in for the state of a change-list run: its current target and the stored references.
package unnamed;

import java.util.ArrayList;

/** The current operation target, targets saved while a reference is followed, and the references. */
public final class ReferenceContext {
    public Object target;
    public ArrayList savedTargets;
    public SlotMap references;
}
