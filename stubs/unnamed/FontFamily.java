// Stand-in for Compose UI's FontFamily.
package unnamed;

/** A font family by name (null name = default). */
public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
