/*
 * Static helpers for lists and iterables: bulk adding, removing elements that match a predicate,
 * removing the last element, and size or single-item lists through CollectionUtil. The predicate
 * removal picks its strategy by list type. Iterator removal is used for sequential lists and
 * in-place compaction for random-access ones.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionUtils extends ListBase {
    /**
     * A Collection source goes through one addAll call; any other iterable is walked and added
     * element by element, in iteration order.
     */
    public static void addAllInto(Iterable iterable, AbstractCollection abstractCollection) {
        abstractCollection.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    /**
     * Removes each element for which charfun returns true and reports whether anything was
     * removed. Lists without RandomAccess are filtered through their iterator. Random-access lists
     * are compacted by index instead, so elements are not shifted once per removal.
     */
    public static boolean removeAllMatching(List list, UnaryFunction charfun) {
        list.getClass();
        if (!(list instanceof RandomAccess)) {
            // A Kotlin read-only list (mapped marker but no mutable-iterable marker) is refused
            // before any element is tested; the throw null after throwUnsupported ends the method
            // in any case.
            if (list instanceof kotlin.jvm.internal.markers.KMappedMarker && !(list instanceof kotlin.jvm.internal.markers.KMutableIterable)) {
                ComposeHelpers.throwUnsupported(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            boolean removed = false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if ((Boolean) charfun.invoke(it.next())) {
                    it.remove();
                    removed = true;
                }
            }
            return removed;
        }
        // Compact the kept elements to the front, then drop the tail.
        int p = list.size() - 1;
        // i ends as the count of kept elements; it stays 0 for an empty list, where p is -1 and
        // the scan is skipped.
        int i = 0;
        if (p >= 0) {
            int i2 = 0;
            int i3 = 0;
            // i2 reads every index and i3 is the next write slot, e.g. removing X from [a, X, b,
            // X]: a stays at 0, b moves from 2 to 1, and i3 ends at 2.
            while (true) {
                Object obj = list.get(i2);
                if (!((Boolean) charfun.invoke(obj)).booleanValue()) {
                    // A kept element is written only once something before it was dropped, so a
                    // list with no matches is never modified.
                    if (i3 != i2) {
                        list.set(i3, obj);
                    }
                    i3++;
                }
                if (i2 == p) {
                    break;
                }
                i2++;
            }
            i = i3;
        }
        // Leftover slots are removed from the last index down to i, so no element shifts; the
        // example loses indices 3 then 2, leaves [a, b] and returns true. With no matches i equals
        // the size and the result is false.
        if (i < list.size()) {
            int p2 = list.size() - 1;
            if (i <= p2) {
                while (true) {
                    list.remove(p2);
                    if (p2 == i) {
                        break;
                    }
                    p2--;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * For an empty list Checks.check is called with the message and the method then returns null;
     * otherwise the last element is removed and returned.
     */
    public static Object removeLastOrFail(AbstractList abstractList) {
        if (!abstractList.isEmpty()) {
            return abstractList.remove(abstractList.size() - 1);
        }
        Checks.check("List is empty.");
        return null;
    }

    /**
     * Same removal as removeLastOrFail, but an empty list simply yields null.
     */
    public static Object removeLastOrNull(AbstractList abstractList) {
        abstractList.getClass();
        if (abstractList.isEmpty()) {
            return null;
        }
        return abstractList.remove(abstractList.size() - 1);
    }

    /** CollectionUtil's: the collection's size, or the default for other iterables. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtil.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Same result as sizeOrDefault: both forward the same arguments to
     * CollectionUtil.collectionSizeOrDefault.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtil.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** An empty list for null, else a list of the one item. */
    public static List listOfNotNull(Object item) {
        return CollectionUtil.listOfNotNull(item);
    }
}
