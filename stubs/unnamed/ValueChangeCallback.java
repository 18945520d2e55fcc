// Stand-in for Compose's onValueChange of a text field.
package unnamed;

/** Receives the field's new value. */
public interface ValueChangeCallback {
    void onValue(TextValue value);
}
