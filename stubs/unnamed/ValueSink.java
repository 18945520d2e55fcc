// Stand-in for an obfuscated Compose internal: a target DispatchLambda kind 8 forwards each value to.
package unnamed;

/** Takes each value passed to DispatchLambda kind 8. */
public interface ValueSink {
    void receive(Object value);
}
