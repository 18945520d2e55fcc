// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A receiver of DispatchedValue values (DispatchLambda kind 5); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class ValueReceiver {
    public void receive(DispatchedValue value) {
    }
}
