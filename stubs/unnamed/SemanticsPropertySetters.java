// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The semantics property table (ActionFunction/DispatchFunction): the property descriptors, keys and setters. */
public final class SemanticsPropertySetters {
    public static final PropertyReference[] delegatedProperties = new PropertyReference[40];

    /** SemanticsProperties.ContentDescription (a list of strings). */
    public static final SemanticsPropertyKey CONTENT_DESCRIPTION = new SemanticsPropertyKey();
    /** The property SemanticsPropertySetters.d sets (its name is not in the tree). */
    public static final SemanticsPropertyKey D = new SemanticsPropertyKey();

    private SemanticsPropertySetters() {}

    /** contentDescription = text. */
    public static void setContentDescription(SemanticsConfiguration receiver, String text) {
        receiver.set(CONTENT_DESCRIPTION, java.util.Collections.singletonList(text));
    }

    /** Sets property D to value (DispatchLambda kind 16). */
    public static void d(SemanticsConfiguration receiver, Object value) {
        receiver.set(D, value);
    }
}
