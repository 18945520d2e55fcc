// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The semantics property table (ActionFunction/DispatchFunction): the property descriptors, keys and setters. */
public final class os1 {
    public static final xn0[] a = new xn0[40];

    /** SemanticsProperties.ContentDescription (a list of strings). */
    public static final ps1 CONTENT_DESCRIPTION = new ps1();
    /** The property os1.d sets (its name is not in the tree). */
    public static final ps1 D = new ps1();

    private os1() {}

    /** contentDescription = text. */
    public static void b(qs1 receiver, String text) {
        receiver.a(CONTENT_DESCRIPTION, java.util.Collections.singletonList(text));
    }

    /** Sets property D to value (DispatchLambda kind 16). */
    public static void d(qs1 receiver, Object value) {
        receiver.a(D, value);
    }
}
