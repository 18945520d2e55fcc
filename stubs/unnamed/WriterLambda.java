// Stand-in for a Compose runtime singleton lambda kept in ComposeHelpers.defaultWriter.
package unnamed;

/** A kind-selected runtime lambda object; kind 2 is the one in use (it is never invoked). */
public final class WriterLambda {
    public final byte kind;

    public WriterLambda(byte kind) {
        this.kind = kind;
    }
}
