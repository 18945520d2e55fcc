// Stand-in for a subscriber of Compose's frame/latch broadcasts (EmojiSearchController.subscribe).
package unnamed;

/** A subscriber that is told when starting the shared source failed. */
public interface ErrorSubscriber {
    void onError(Throwable error);
}
