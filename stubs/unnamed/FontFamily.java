// Stand-in for Compose UI's FontFamily.
package unnamed;

/** A font family by name (null name = default). */
public final class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily(null);

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
