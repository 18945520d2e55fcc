// Stand-in for the start callback of a shared broadcast source (EmojiSearchController.subscribe).
package unnamed;

/** Starts the shared source when its first subscriber arrives. */
public interface StartAction {
    void start();
}
