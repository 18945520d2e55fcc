// Stand-in for Compose UI's semantics-node id predicate.
package unnamed;

/** Tests a semantics node id. */
public interface ItemPredicate {
    boolean test(int id);
}
