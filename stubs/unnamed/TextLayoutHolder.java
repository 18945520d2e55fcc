// Stand-in for Compose's TextLayoutResultProxy: the current layout of a text field.
package unnamed;

/** The field's text layout holder; nothing reads a layout from it. */
public final class TextLayoutHolder {
}
