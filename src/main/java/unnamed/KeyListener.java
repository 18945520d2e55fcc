package unnamed;

/** Receives the keys the keyboard view types (the input method service). */
public interface KeyListener {
    /** key was typed; text overrides what it types (a popup option, flick or cycle character), or null. */
    void onKey(KeyDefinition key, String text, boolean repeated);

    /** A single (not repeated) key press. */
    static void dispatch(KeyListener listener, KeyDefinition key, String text) {
        listener.onKey(key, text, false);
    }
}
