// Stand-in for Compose's TextContextMenuItem base.
package unnamed;

/** A text context menu item, identified by key. */
public abstract class TextClassificationItemBase {
    public final Object key;

    public TextClassificationItemBase(Object key) {
        this.key = key;
    }
}
