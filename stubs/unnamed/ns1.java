// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Semantics property keys (ActionFunction/DispatchFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public final class ns1 {
    public static final ps1 b = new ps1();
    public static final ps1 j = new ps1();
    public static final ps1 K = new ps1();
    public static final ps1 L = new ps1();

    private ns1() {}
}
