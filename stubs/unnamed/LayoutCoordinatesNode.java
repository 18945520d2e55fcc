// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A layout coordinates node (ComponentFactory). */
public class LayoutCoordinatesNode {
    public boolean attached;
    public long position;

    public boolean isAttached() {
        return attached;
    }

    public long localToRoot(long offset) {
        return position + offset;
    }
}
