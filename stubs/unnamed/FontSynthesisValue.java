// Stand-in for Compose UI's FontSynthesis value class.
package unnamed;

/** Which font features may be synthesized (0 none, 1 weight, 2 style, 3 all). */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesisValue f && f.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
