// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A holder of a ValuePredicate predicate (DispatchLambda kind 12); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class PredicateHolder {
    public ValuePredicate predicate;
}
