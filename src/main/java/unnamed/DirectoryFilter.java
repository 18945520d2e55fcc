package unnamed;

import java.io.File;
import java.io.FileFilter;

/** File filter by kind: 0 accepts directories (the per-pack folders of the pack store). */
public final class DirectoryFilter implements FileFilter {
    public final byte kind;

    public DirectoryFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0:
                return file.isDirectory();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
