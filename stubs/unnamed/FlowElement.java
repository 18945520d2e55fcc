// Stand-in for the spilled producer of a callbackFlow's collect (FlowCollectContinuation.stateB).
package unnamed;

/** The producer coroutine of a running collection, cancelled when the collector stops early. */
public final class FlowElement {
    public final CancellableHandler producer;

    public FlowElement(CancellableHandler producer) {
        this.producer = producer;
    }
}
