// Stand-in for Kotlin's empty-collection failure (first()/reduce() on nothing).
package unnamed;

/** Thrown by operations that need at least one element. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void emptyCollection() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
