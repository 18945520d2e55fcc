// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A receiver of EventValue values (DispatchLambda kind 10); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class EventReceiver {
    public void onEvent(EventValue value) {
    }
}
