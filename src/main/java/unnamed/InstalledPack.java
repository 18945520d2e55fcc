package unnamed;

import java.io.File;

/** An installed pack: its header and the .kpack file holding the active version. */
public final class InstalledPack {
    public final PackHeader header;
    public final File file;

    public InstalledPack(PackHeader header, File file) {
        this.header = header;
        this.file = file;
    }
}
