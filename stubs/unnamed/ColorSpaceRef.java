// Stand-in for Compose UI's ColorSpace reference of a packed colour.
package unnamed;

/** A colour space identified by its id (0 = sRGB). */
public final class ColorSpaceRef {
    public static final ColorSpaceRef SRGB = new ColorSpaceRef(0, "sRGB IEC61966-2.1");

    public final int id;
    public final String name;

    public ColorSpaceRef(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
