/*
 * Wraps a single packed int. Equality and hashing depend only on packedValue, and toString renders
 * it between fixed prefix and suffix strings through CommonUtils.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        return CommonUtils.concatIntStrings(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
