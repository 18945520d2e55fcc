// Stand-in for the per-subscriber callback of a broadcast dispatch (EmojiSearchController.dispatchEvents).
package unnamed;

/** Receives each subscriber of one dispatch. */
public interface ItemCallback {
    void handle(Object subscriber);
}
