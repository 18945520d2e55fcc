// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A text selection manager (DispatchLambda kind 15): fieldState is its field state; updateSelection(...) places the cursor. */
public class TextFieldSelectionManager {
    public Object fieldState;

    /** Places the selection at position in value; its only caller (DispatchLambda kind 15) is never created, so it does nothing. */
    public void updateSelection(LegacyTextFieldState.Value value, long position, boolean extend, SelectionAdjustment adjustment) {
    }
}
