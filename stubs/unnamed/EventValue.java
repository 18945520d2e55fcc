// Stand-in for an obfuscated Compose internal.
package unnamed;

/** An event value (DispatchLambda kind 10); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class EventValue {
}
