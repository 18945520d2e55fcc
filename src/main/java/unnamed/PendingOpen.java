package unnamed;

import java.util.ArrayList;

/** A glide to decode: the touch points, the key geometry, the word being composed, and where the words go (on the main thread). */
public final class PendingOpen {
    public final ArrayList touchEvents;
    public final KeyRowLayout tree;
    public final String currentWord;
    public final UnaryFunction callback;

    public PendingOpen(ArrayList touchEvents, KeyRowLayout tree, String currentWord, UnaryFunction callback) {
        this.touchEvents = touchEvents;
        this.tree = tree;
        this.currentWord = currentWord;
        this.callback = callback;
    }
}
