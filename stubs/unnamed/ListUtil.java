// Stand-in for kotlin.collections.CollectionsKt: list and iterable operations.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Kotlin's iterable/list extension functions used by the app (take, plus, sortedWith, joinToString, ...). */
public final class ListUtil {
    private ListUtil() {
    }

    public static Object first(Iterable items) {
        Iterator it = items.iterator();
        // Kotlin says "Collection is empty." for an Iterable that is not a List, but this stub
        // uses the list message for every input.
        if (!it.hasNext()) throw new NoSuchElementException("List is empty.");
        return it.next();
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object last(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }

    public static Object lastOf(List list) {
        return last(list);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object getOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static boolean contains(Iterable items, Object value) {
        if (items instanceof Collection) return ((Collection) items).contains(value);
        for (Object o : items) if (java.util.Objects.equals(o, value)) return true;
        return false;
    }

    /** The first n items (Kotlin's take). */
    public static List take(Iterable items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        ArrayList out = new ArrayList();
        if (n == 0) return out;
        for (Object o : items) {
            out.add(o);
            if (out.size() == n) break;
        }
        return out;
    }

    public static List take(int n, Iterable items) {
        return take(items, n);
    }

    public static List takeFirst(int n, Iterable items) {
        return take(items, n);
    }

    public static List firstN(Iterable items, int n) {
        return take(items, n);
    }

    public static ArrayList plus(Collection items, Iterable more) {
        ArrayList out = new ArrayList(items);
        for (Object o : more) out.add(o);
        return out;
    }

    public static ArrayList plus(Collection items, Object[] more) {
        ArrayList out = new ArrayList(items);
        out.addAll(Arrays.asList(more));
        return out;
    }

    public static ArrayList plus(Collection items, Object element) {
        ArrayList out = new ArrayList(items);
        out.add(element);
        return out;
    }

    public static ArrayList plusElement(Collection items, Object element) {
        return plus(items, element);
    }

    public static ArrayList concat(Collection items, Iterable more) {
        return plus(items, more);
    }

    /** A copy without the first occurrence of element. */
    public static List minus(Iterable items, Object element) {
        ArrayList out = new ArrayList();
        boolean removed = false;
        for (Object o : items) {
            if (!removed && java.util.Objects.equals(o, element)) {
                removed = true;
                continue;
            }
            out.add(o);
        }
        return out;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList out = toMutableList(items);
        // Kotlin sorts a copied array and returns it as a fixed-size list, but here the result is
        // a resizable ArrayList.
        out.sort(comparator);
        return out;
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) list.sort(comparator);
    }

    public static List sortedCopy(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    /** The distinct items as a read-only list. */
    public static List copyOf(Iterable items) {
        return distinct(items);
    }

    /** A snapshot of the list, safe to use as a map key. */
    public static List listKey(List list) {
        return new ArrayList(list);
    }

    public static Iterable asIterable(Iterable items) {
        return items;
    }

    public static List toList(Iterable items) {
        // Kotlin returns a shared empty list or a singleton for zero or one item, but this stub
        // always returns a new ArrayList.
        return toMutableList(items);
    }

    public static ArrayList toMutableList(Iterable items) {
        if (items instanceof Collection) return new ArrayList((Collection) items);
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        return out;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object o : items) out.add(o);
        return out;
    }

    public static HashSet toHashSet(Iterable items) {
        HashSet out = new HashSet();
        for (Object o : items) out.add(o);
        return out;
    }

    public static float[] toFloatArray(Collection items) {
        float[] out = new float[items.size()];
        int i = 0;
        for (Object o : items) out[i++] = ((Number) o).floatValue();
        return out;
    }

    public static int[] toIntArray(Collection items) {
        int[] out = new int[items.size()];
        int i = 0;
        for (Object o : items) out[i++] = ((Number) o).intValue();
        return out;
    }

    /**
     * Kotlin's joinToString with its defaults for null arguments: separator ", ", no prefix or
     * postfix, items turned to text by transform when given, else by String.valueOf.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, UnaryFunction transform, int mask) {
        // The mask argument is never read, and unlike Kotlin's joinToString there is no limit or
        // truncation marker, so every item is joined.
        StringBuilder sb = new StringBuilder();
        if (prefix != null) sb.append(prefix);
        int count = 0;
        for (Object o : items) {
            if (count++ > 0) sb.append(separator == null ? ", " : separator);
            Object text = transform != null ? transform.invoke(o) : o;
            if (text == null || text instanceof CharSequence) sb.append((CharSequence) text);
            else if (text instanceof Character) sb.append(((Character) text).charValue());
            else sb.append(text);
        }
        if (postfix != null) sb.append(postfix);
        return sb.toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, UnaryFunction transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
