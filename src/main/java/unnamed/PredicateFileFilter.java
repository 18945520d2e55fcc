/*
 * A FileFilter with two behaviours chosen by a byte. Mode 0 passes the file name to a stored
 * function and returns its Boolean result. Any other mode treats the payload as a File and accepts
 * names that start with "download-" and end with ".part", except that target file itself.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

public final class PredicateFileFilter implements FileFilter {
    public final byte mode;
    public final Serializable payload;

    public PredicateFileFilter(Serializable payload, byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final boolean accept(File file) {
        Serializable ref = this.payload;

        switch(this.mode) {
            case 0:
                UnaryFunction extractor = (UnaryFunction) ref;
                String name = file.getName();
                // getClass() null-checks the name before it is passed on.
                name.getClass();

                return (Boolean) extractor.invoke(name);
            default:
                File target = (File) ref;
                String fileName = file.getName();
                fileName.getClass();

                boolean accepted = false;
                // The prefix check is case-sensitive. "download-a.part" is accepted unless it is
                // the target; "Download-a.part" and "download-a.tmp" are rejected.
                if (KotlinStrings.startsWith(fileName, "download-", false)) {
                    name = file.getName();
                    name.getClass();

                    if (name.endsWith(".part")) {
                        if (!file.equals(target)) {
                            accepted = true;
                        }

                        return accepted;
                    }
                }

                return false;
        }
    }
}
