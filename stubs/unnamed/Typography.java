// Stand-in for the keyboard options handed through a text field to BasicTextField.
package unnamed;

/** Keyboard options of a text field (IME type and action); the EditText keeps its defaults. */
public interface Typography {
}
