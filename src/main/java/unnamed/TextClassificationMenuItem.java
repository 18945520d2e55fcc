/*
 * Holds one text-classification entry for a context menu: a key passed to the base class, the
 * classification result, an index and an optional icon, with no behaviour beyond storing them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends TextClassificationItemBase {
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public TextClassificationMenuItem(Object key, TextClassification textClassification, int index, Drawable icon) {
        super(key);
        this.classification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // Prints the key and all three fields in a single line, and the icon prints as null when
        // no icon was given.
        return "TextContextMenuTextClassificationItem(key=" + key + ", textClassification=" + this.classification + ", index=" + this.index + ", icon=" + this.icon + ')';
    }
}
