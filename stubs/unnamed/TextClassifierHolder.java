// Stand-in for the holder of the text classifier used by Compose's text context menu.
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** The context, kind and the classifier fetched for it. */
public final class TextClassifierHolder {
    public final Context context;
    public final TextKind kind;
    public TextClassifier classifier;

    public TextClassifierHolder(Context context, TextKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
