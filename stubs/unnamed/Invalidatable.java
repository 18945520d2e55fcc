// Stand-in for Compose UI's node that is told when its style changes.
package unnamed;

/** A node that reacts to a style change. */
public interface Invalidatable {
    void onStyleChanged();

    void invalidate();
}
