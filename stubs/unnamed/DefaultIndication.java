// Stand-in for Compose foundation's default Indication (what a pressed component shows).
package unnamed;

/** An indication; kind 0 is the default press highlight (the view's own pressed state here). */
public final class DefaultIndication {
    public final byte kind;

    public DefaultIndication(byte kind) {
        this.kind = kind;
    }
}
