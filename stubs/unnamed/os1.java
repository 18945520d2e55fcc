// Stand-in for an obfuscated Compose internal.
package unnamed;

/** The semantics property table (ActionFunction/DispatchFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public final class os1 {
    public static final xn0[] a = new xn0[40];

    private os1() {}
}
