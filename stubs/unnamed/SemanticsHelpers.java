// Stand-in for Compose UI's semantics property extension setters.
package unnamed;

/** Setters on a SemanticsReceiver, and the property table the text field indexes. */
public final class SemanticsHelpers {
    /** Kotlin's property-reference table of SemanticsPropertiesKt; the callers only index it. */
    public static final ValueReader2[] properties = new ValueReader2[40];

    private SemanticsHelpers() {}

    public static void setContentType(SemanticsReceiver receiver, Object contentType) {
        receiver.set(SemanticsKeys.autofillKey, contentType);
    }

    public static void addLayoutResultAction(SemanticsReceiver receiver, Object action) {
        receiver.set(SemanticsActionKeys.getTextLayoutResult, new SemanticsAction(null, action));
    }
}
