// Stand-in for an obfuscated kotlin.io FileTreeWalk walk state: steps through the files under a root.
package unnamed;

import java.io.File;

/** A walk position under root a; a() gives the next file, or null when this level is done. */
public abstract class n50 {
    public final File a;

    public n50(File root) {
        this.a = root;
    }

    public abstract File a();
}
