// Stand-in for kotlin.UInt boxed: an unsigned 32-bit value.
package unnamed;

/** A boxed unsigned int; data holds the bits. */
public final class UIntValue implements Comparable<UIntValue> {
    public final int data;

    public UIntValue(int data) {
        this.data = data;
    }

    @Override
    public int compareTo(UIntValue o) {
        return Integer.compareUnsigned(data, o.data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UIntValue && ((UIntValue) o).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
