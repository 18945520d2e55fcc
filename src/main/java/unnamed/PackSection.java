package unnamed;

/**
 * One section entry of a pack header: its name, absolute offset and length in the file, and the
 * lowercase hex SHA-256 of its bytes.
 */
public final class PackSection {
    public static final dev.me0w.keyb.pack.SectionEntry$Companion Companion = new dev.me0w.keyb.pack.SectionEntry$Companion();
    public final String name;
    public final long offset;
    public final long length;
    public final String sha256;

    public PackSection(String name, long offset, long length, String sha256) {
        this.name = name;
        this.offset = offset;
        this.length = length;
        this.sha256 = sha256;
    }
}
