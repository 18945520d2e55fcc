// Stand-in for a holder of a composable slot (obfuscated in the first commit).
package unnamed;

/** Holds a slot content c that the caller composes. */
public final class h42 {
    public final Object c;

    public h42(Object c) {
        this.c = c;
    }
}
