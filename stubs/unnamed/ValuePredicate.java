// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A predicate (DispatchLambda kinds 3 and 12); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class ValuePredicate {
    public boolean accepts(Object value) {
        return true;
    }
}
