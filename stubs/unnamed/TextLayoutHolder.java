// Stand-in for Compose's TextLayoutResultProxy: the current layout of a text field.
package unnamed;

/** The field's last text layout. */
public final class TextLayoutHolder {
    public TextLayout value;
}
