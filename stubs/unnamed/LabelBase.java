// Stand-in for the base of label objects made by kind (NullLabel extends it).
package unnamed;

/** A label's text (may be null) and the kind it was made with. */
public abstract class LabelBase {
    public final String text;
    public final byte kind;

    public LabelBase(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
