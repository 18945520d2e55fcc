// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A captured value passed to a callback (DispatchLambda kind 27); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class CallbackArgument {
}
