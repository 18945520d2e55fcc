// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A text field state (DispatchLambda kind 15): focus, current value and text layout. */
public class LegacyTextFieldState {
    public boolean focused;
    public Value value = new Value("");
    public TextLayoutResultHolder layoutResult;

    /** The field's value; a.f is its text. */
    public static final class Value {
        public final Text a;

        public Value(String text) {
            this.a = new Text(text);
        }
    }

    /** The value's text. */
    public static final class Text {
        public final String f;

        public Text(String f) {
            this.f = f;
        }
    }

    public boolean hasFocus() {
        return focused;
    }

    public Value getValue() {
        return value;
    }
}
