// Stand-in for Compose UI's ComposeUiNode companion as the inlined Layout calls null-check it.
package unnamed;

/** The layout-node factory companions the inlined Layout code reads before emitting a node. */
public final class Dispatchers3 {
    public static final Dispatchers3 MAIN = new Dispatchers3();
    public static final Dispatchers3 DEFAULT = MAIN;

    private Dispatchers3() {
    }
}
