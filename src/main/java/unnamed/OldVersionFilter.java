package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the stale entries of a pack folder: version directories other than the current one (the
 * "current" pointer and temporary files are files, so they are kept).
 */
public final class OldVersionFilter implements FileFilter {
    public final int version;

    public OldVersionFilter(int version) {
        this.version = version;
    }

    @Override
    public final boolean accept(File file) {
        return file.isDirectory() && !file.getName().equals(String.valueOf(version));
    }
}
