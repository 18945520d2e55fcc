// Stand-in for an obfuscated kotlin.io FileTreeWalk walk state: steps through the files under a root.
package unnamed;

import java.io.File;

/** A walk position under root; step() gives the next file, or null when this level is done. */
public abstract class WalkState {
    public final File root;

    public WalkState(File root) {
        this.root = root;
    }

    public abstract File step();
}
