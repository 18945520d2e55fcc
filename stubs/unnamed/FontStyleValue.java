// Stand-in for Compose UI's FontStyle value class (0 normal, 1 italic).
package unnamed;

/** A font style: 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyleValue f && f.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "Normal" : value == 1 ? "Italic" : "Invalid";
    }
}
