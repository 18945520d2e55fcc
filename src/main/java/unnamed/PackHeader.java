package unnamed;

import java.util.List;

/**
 * JSON header of a .kpack file (see KPackReader): pack id (the language code, or "emoji"), pack
 * version, container format version, the sections with their absolute byte ranges and hashes, and
 * an optional data-source credit shown in About.
 */
public final class PackHeader {
    public static final dev.me0w.keyb.pack.PackHeader$Companion Companion = new dev.me0w.keyb.pack.PackHeader$Companion();
    public final String id;
    public final int version;
    public final int formatVersion;
    public final List<PackSection> sections;
    public final String source;

    public PackHeader(String id, int version, int formatVersion, List<PackSection> sections, String source) {
        this.id = id;
        this.version = version;
        this.formatVersion = formatVersion;
        this.sections = sections;
        this.source = source == null ? "" : source;
    }

    public final PackSection section(String name) {
        for (PackSection section : sections) {
            if (section.name.equals(name)) {
                return section;
            }
        }
        return null;
    }
}
