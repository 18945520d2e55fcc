// Stand-in for an obfuscated androidx.collection ScatterSet holder: the shared empty set.
package unnamed;

/** Holds the empty scatter set. */
public final class EmptyScatterSetHolder {
    public static final MutableObjectSet EMPTY = new MutableObjectSet();

    private EmptyScatterSetHolder() {
    }
}
