// Stand-in for Compose UI's ContentType companion.
package unnamed;

/** The ContentType companion object. */
public final class ContentTypeCompanion {
    public static final ContentTypeCompanion INSTANCE = new ContentTypeCompanion();

    private ContentTypeCompanion() {
    }
}
