/*
 * Wraps a long whose 64 bits are read as an unsigned number. Ordering and decimal printing treat
 * the bits as unsigned, while equality and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int compareTo(Object other) {
        // Flipping the sign bit lets a signed comparison order unsigned values
        return ObjectUtil.compare(this.data ^ Long.MIN_VALUE, ((UnsignedLong) other).data ^ Long.MIN_VALUE);
    }

    public final boolean equals(Object other) {
        return (other instanceof UnsignedLong) && this.data == ((UnsignedLong) other).data;
    }

    public final int hashCode() {
        return Long.hashCode(this.data);
    }

    public final String toString() {
        long value = this.data;
        // A non-negative long has the same value signed or unsigned and is printed directly.
        if (value >= 0) {
            Chars2.checkRadix(10);
            String text = Long.toString(value, 10);
            text.getClass();
            return text;
        }
        // Divide the unsigned value by ten without overflowing, then append the last digit
        long quotient = ((value >>> 1) / 10) << 1;
        long remainder = value - (quotient * 10);
        // For -1: quotient = (9223372036854775807 / 10) << 1 = 1844674407370955160, and remainder
        // = 15. Since 15 is at least 10, remainder becomes 5 and quotient 1844674407370955161,
        // which prints as 18446744073709551615.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        Chars2.checkRadix(10);
        String high = Long.toString(quotient, 10);
        high.getClass();
        Chars2.checkRadix(10);
        String low = Long.toString(remainder, 10);
        low.getClass();
        return high.concat(low);
    }

    public static boolean unsignedEquals(long first, long second) {
        return first == second;
    }
}
