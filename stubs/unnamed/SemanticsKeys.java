// Stand-in for Compose UI's SemanticsProperties keys.
package unnamed;

/** The semantics property keys the callers set or read. */
public final class SemanticsKeys {
    public static final AccessibilityKey inputText = new AccessibilityKey("InputText");
    public static final AccessibilityKey editableText = new AccessibilityKey("EditableText");
    public static final AccessibilityKey textSelectionRange = new AccessibilityKey("TextSelectionRange");
    public static final AccessibilityKey contentDataType = new AccessibilityKey("ContentDataType");
    public static final AccessibilityKey autofillValue = new AccessibilityKey("ContentValue");
    public static final AccessibilityKey disabled = new AccessibilityKey("Disabled");
    public static final AccessibilityKey isEditable = new AccessibilityKey("IsEditable");
    public static final AccessibilityKey imeAction = new AccessibilityKey("ImeAction");
    public static final AccessibilityKey autofillKey = new AccessibilityKey("ContentType");
    public static final AccessibilityKey PROGRESS_RANGE = new AccessibilityKey("ProgressBarRangeInfo");
    public static final AccessibilityKey stateDescription = new AccessibilityKey("StateDescription");
    public static final AccessibilityKey customActions = new AccessibilityKey("CustomActions");

    private SemanticsKeys() {}
}
