// Stand-in for Compose UI's SemanticsProperties keys used by the accessibility bridge.
package unnamed;

/** Semantics property keys. */
public final class NamesKeys {
    public static final AccessibilityKey horizontalScroll = new AccessibilityKey("HorizontalScrollAxisRange");
    public static final AccessibilityKey verticalScroll = new AccessibilityKey("VerticalScrollAxisRange");
    public static final AccessibilityKey collectionItem = new AccessibilityKey("CollectionItemInfo");
    public static final AccessibilityKey selectableGroup = new AccessibilityKey("SelectableGroup");
    public static final AccessibilityKey collectionInfo = new AccessibilityKey("CollectionInfo");
    public static final AccessibilityKey selected = new AccessibilityKey("Selected");
    public static final AccessibilityKey hidden = new AccessibilityKey("InvisibleToUser");
    public static final AccessibilityKey invisible = new AccessibilityKey("HideFromAccessibility");

    private NamesKeys() {
    }
}
