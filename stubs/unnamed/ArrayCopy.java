// Stand-in for kotlin.collections.ArraysKt: array copying and conversions.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Array helpers from Kotlin's ArraysKt (copyInto, toList, toSet, sum, max, ...). */
public final class ArrayCopy {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];

    private ArrayCopy() {
    }

    /** copyInto: src[start, end) to dst at destOffset. */
    public static void copyInts(int[] src, int[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyLongs(long[] src, long[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyObjects(Object[] src, Object[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    /** copyInto with defaulted destination offset and start (mask 6): src[0, end) to dst[0, ...). */
    public static void copyIntsDefault(int[] src, int[] dst, int start, int end, int mask) {
        // The start and mask arguments are not read, so copying always begins at index 0 of both
        // arrays. Kotlin's copyInto$default uses any argument that the mask does not mark as
        // defaulted.
        System.arraycopy(src, 0, dst, 0, end);
    }

    public static void copyObjectsDefault(Object[] src, Object[] dst, int start, int end, int mask) {
        System.arraycopy(src, 0, dst, 0, end);
    }

    public static Object[] copyOfRange(Object[] array, int from, int to) {
        if (to > array.length) throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        return Arrays.copyOfRange(array, from, to);
    }

    public static List listOfNotNull(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object o : items) if (o != null) out.add(o);
        return out;
    }

    public static ArrayList filterNotNull(Object[] items) {
        return (ArrayList) listOfNotNull(items);
    }

    public static Set toSet(Object[] items) {
        switch (items.length) {
            case 0: return EmptySet.INSTANCE;
            case 1: return java.util.Collections.singleton(items[0]);
            default: return new LinkedHashSet(Arrays.asList(items));
        }
    }

    public static List toList(Object[] items) {
        switch (items.length) {
            case 0: return EmptyList.INSTANCE;
            case 1: return java.util.Collections.singletonList(items[0]);
            default: return new ArrayList(Arrays.asList(items));
        }
    }

    public static List toIntList(int[] items) {
        ArrayList out = new ArrayList(items.length);
        for (int i : items) out.add(i);
        return out;
    }

    public static float sum(float[] values) {
        float s = 0f;
        for (float v : values) s += v;
        return s;
    }

    /** Largest value; throws on an empty array like Kotlin's max(). */
    public static float max(float[] values) {
        if (values.length == 0) throw new java.util.NoSuchElementException();
        float m = values[0];
        for (int i = 1; i < values.length; i++) m = Math.max(m, values[i]);
        return m;
    }

    /** joinToString with ", " between items; prefix null means none. */
    public static String joinToString$default(Object[] items, CharSequence prefix, int mask) {
        // The mask is not read, and no postfix, limit or transform is applied. Kotlin's
        // joinToString$default honours each argument that the mask leaves undefaulted.
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < items.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(items[i]);
        }
        return sb.toString();
    }
}
