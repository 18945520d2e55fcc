// Stand-in for Compose UI's autofill ContentType constants for text fields.
package unnamed;

/** Autofill hints of text fields (android.view.View.AUTOFILL_HINT_*). */
public final class ContentTypes {
    public static final String email = "emailAddress";
    public static final String password = "password";
    public static final String phone = "phone";

    private ContentTypes() {
    }
}
