// Stand-in for Compose UI's AndroidAutofillManager: which semantics ids are visible to autofill.
package unnamed;

/** Tracks the autofill-visible node ids of one owner. */
public final class AutofillTracker {
    public final AutofillPlatform platform;
    public final ToolbarModifier host;
    public final IdSet visibleIds = new IdSet();

    public AutofillTracker(AutofillPlatform platform, ToolbarModifier host) {
        this.platform = platform;
        this.host = host;
    }
}
