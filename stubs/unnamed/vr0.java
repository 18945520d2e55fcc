// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A layout coordinates node (ComponentFactory). */
public class vr0 {
    public boolean attached;
    public long position;

    public boolean B() {
        return attached;
    }

    public long N(long offset) {
        return position + offset;
    }
}
