// Stand-in for a modifier element wrapping a layer effect (ContentLambda's surface).
package unnamed;

/** A modifier element carrying a Sink; it changes no view field. */
public final class Wrapper implements Modifier {
    public final Sink sink;

    public Wrapper(Sink sink) {
        this.sink = sink;
    }
}
