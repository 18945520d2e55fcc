/*
 * Holds a kind, name and label fixed at construction and gives every callback a body that throws
 * IllegalStateException. A subclass must override each callback its caller may invoke. Any
 * callback left alone fails on its first call, and that includes onCreateResult, so it never
 * returns a Result unless overridden.
 */
package unnamed;

// Base delegate whose callbacks must never be invoked
public abstract class NopDelegate {
    public final int kind;
    public final String name;
    public final String label;

    /**
     * The three values are stored as given, with no null or range check.
     */
    public NopDelegate(int kind, String name, String label) {
        this.kind = kind;
        this.name = name;
        this.label = label;
    }

    public void onBegin(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onEnd(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onKey(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onTap(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onSwipe(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onLongPress(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public Result onCreateResult(InputEvent event) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
