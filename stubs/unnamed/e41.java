// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A receiver of g21 values (DispatchLambda kind 5); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class e41 {
    public void a(g21 value) {
    }
}
