/*
 * Wraps one Payload in a BaseEntry; the reference is fixed at construction.
 */
package unnamed;

public final class PayloadEntry extends BaseEntry {
    public final Payload payload;

    public PayloadEntry(Payload payload) {
        this.payload = payload;
    }
}
