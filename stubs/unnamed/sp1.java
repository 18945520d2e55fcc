// Stand-in for an obfuscated androidx.collection ScatterSet holder: the shared empty set.
package unnamed;

/** Holds the empty scatter set. */
public final class sp1 {
    public static final m41 a = new m41();

    private sp1() {
    }
}
