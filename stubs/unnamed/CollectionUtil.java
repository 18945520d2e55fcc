// Stand-in for kotlin.collections.CollectionsKt (listOf, collectionSizeOrDefault, indices, ...), with a few Compose defaults callers reach through the same name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Collection builders and size helpers. */
public final class CollectionUtil {
    /** Compose's RectangleShape. */
    public static final Shape RECTANGLE = CornerShapes.rounded(0f);
    public static final Shape RECT_SHAPE = RECTANGLE;
    /** Compose's CircleShape (a corner radius no view reaches). */
    public static final Shape DEFAULT = CornerShapes.rounded(10000f);
    /** The default value of a modifier-local binding. */
    public static final Binding DEFAULT_BINDING = new Binding();

    private CollectionUtil() {
    }

    /** listOf(vararg): empty, singleton or a fixed-size list over the items. */
    public static List listOf(Object... items) {
        switch (items.length) {
            case 0: return EmptyList.INSTANCE;
            case 1: return Collections.singletonList(items[0]);
            default: return Arrays.asList(items);
        }
    }

    public static List listOfArray(Object[] items) {
        return listOf(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List singleList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfItem(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfNotNull(Object item) {
        return item == null ? EmptyList.INSTANCE : Collections.singletonList(item);
    }

    public static ArrayList mutableListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static ArrayList arrayListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List toList(Iterable items) {
        return ListUtil.toList(items);
    }

    public static List toList(Object[] items) {
        return ArrayCopy.toList(items);
    }

    public static String asString(Object text) {
        return String.valueOf(text);
    }

    /** The collection's size, or the default when the iterable is not a collection. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int initialCapacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static IntRange indices(Collection items) {
        return new IntRange(0, items.size() - 1);
    }

    public static ItemListBuilder newBuilder() {
        return new ItemListBuilder();
    }

    public static ItemListBuilder build(ItemListBuilder builder) {
        return builder;
    }

    /** A counted index or count went past Int.MAX_VALUE. */
    public static void overflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwIndexOverflow() {
        overflow();
    }

    public static void indexOverflow() {
        overflow();
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwCountOverflow() {
        throwOverflow();
    }
}
