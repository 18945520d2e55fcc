package unnamed;

/** A key that types its text (a layout key with an "action" and no "t"). */
public final class CharKeyType implements KeyType {
    public final String text;

    public CharKeyType(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CharKeyType && text.equals(((CharKeyType) other).text));
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Char(text=" + text + ")";
    }
}
