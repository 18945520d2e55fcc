// Stand-in for Compose UI's ImeAction value class.
package unnamed;

/** An IME action (EditorInfo.IME_ACTION_*-like code). */
public final class ImeActionValue {
    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImeActionValue v && v.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
