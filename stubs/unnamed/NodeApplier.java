// Stand-in for Compose's Applier: applies the composer's node tree edits to the real node tree.
package unnamed;

/** Edits the children of the current node; down/up move the current node into a child and back. */
public interface NodeApplier {
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void reuse();

    void onEndChanges();
}
