// Stand-in for Compose foundation's TextStringSimpleElement: the text a Text node shows.
package unnamed;

/** Writes a text node's string, size (sp), colour (ARGB), weight, line limit and alignment. */
public final class TextElement implements Modifier {
    public final CharSequence text;
    public final float sizeSp;
    public final Integer color;
    public final boolean bold;
    public final int maxLines;
    /** Android gravity of the text inside its view (0 = start). */
    public final int textGravity;

    public TextElement(CharSequence text, float sizeSp, Integer color, boolean bold, int maxLines, int textGravity) {
        this.text = text;
        this.sizeSp = sizeSp;
        this.color = color;
        this.bold = bold;
        this.maxLines = maxLines;
        this.textGravity = textGravity;
    }

    /**
     * Compose's element carries a TextStyle and builds a node that draws the text itself; this
     * stub instead writes plain fields onto a view node and styles an Android TextView.
     */
    @Override
    public void applyTo(Names node) {
        node.text = text;
        node.textSize = sizeSp;
        node.textColor = color;
        node.bold = bold;
        node.maxLines = maxLines;
        int gravity = textGravity;
        java.util.function.Consumer<android.view.View> previous = node.viewBinder;
        node.viewBinder = view -> {
            if (previous != null) {
                previous.accept(view);
            }
            if (view instanceof android.widget.TextView textView) {
                textView.setGravity(gravity != 0 ? gravity : android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL);
                textView.setEllipsize(maxLines > 0 ? android.text.TextUtils.TruncateAt.END : null);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextElement t && t.text.toString().equals(text.toString()) && t.sizeSp == sizeSp
                && java.util.Objects.equals(t.color, color) && t.bold == bold && t.maxLines == maxLines && t.textGravity == textGravity;
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode() * 31 + java.util.Objects.hashCode(color);
    }
}
