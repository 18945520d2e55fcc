// Stand-in for Compose UI's SemanticsActions keys.
package unnamed;

/** The semantics action keys the text field sets. */
public final class SemanticsActionKeys {
    public static final AccessibilityKey onAutofillText = new AccessibilityKey("OnAutofillText");
    public static final AccessibilityKey setText = new AccessibilityKey("SetText");
    public static final AccessibilityKey insertTextAtCursor = new AccessibilityKey("InsertTextAtCursor");
    public static final AccessibilityKey setSelection = new AccessibilityKey("SetSelection");
    public static final AccessibilityKey performImeAction = new AccessibilityKey("PerformImeAction");
    public static final AccessibilityKey onClick = new AccessibilityKey("OnClick");
    public static final AccessibilityKey onLongClick = new AccessibilityKey("OnLongClick");
    public static final AccessibilityKey copyText = new AccessibilityKey("CopyText");
    public static final AccessibilityKey cutText = new AccessibilityKey("CutText");
    public static final AccessibilityKey pasteText = new AccessibilityKey("PasteText");
    public static final AccessibilityKey getTextLayoutResult = new AccessibilityKey("GetTextLayoutResult");

    private SemanticsActionKeys() {}
}
