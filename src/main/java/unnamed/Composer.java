package unnamed;

/**
 * The input session's composer (romaji, kana, Hangul, or the plain word buffer): it takes typed
 * text, keeps a composing part and hands back what to commit. The decompiled implementations name
 * the same operations differently, so each group below is one operation whose default methods
 * forward around the group: an implementation overrides one name of each group.
 */
public interface Composer {
    /** Composing text: text / composing / getComposing / getBufferText / currentReading. */
    default String text() {
        return composing();
    }

    default String composing() {
        return getComposing();
    }

    default String getComposing() {
        return getBufferText();
    }

    default String getBufferText() {
        return currentReading();
    }

    default String currentReading() {
        return text();
    }

    /** Typed text: append / input / onInput / pushString. */
    default ComposeResult append(String text) {
        return input(text);
    }

    default ComposeResult input(String text) {
        return onInput(text);
    }

    default ComposeResult onInput(String text) {
        return pushString(text);
    }

    default ComposeResult pushString(String text) {
        return append(text);
    }

    /** Backspace inside the composition; null when there is nothing to remove: takeCommit / backspace. */
    default ComposeResult takeCommit() {
        return backspace();
    }

    default ComposeResult backspace() {
        return takeCommit();
    }

    /** A command key (such as "dakuten" or "kanaMode"); null when the composer does not handle it: handleAction / insert. */
    default ComposeResult handleAction(String name) {
        return insert(name);
    }

    default ComposeResult insert(String name) {
        return null;
    }

    /** Multi-tap cycling: the last typed character is replaced by text. */
    default ComposeResult replaceLast(String text) {
        takeCommit();
        return append(text);
    }

    /** Restarts composing from text already in the field. */
    default ComposeResult start(String text) {
        reset();
        return append(text);
    }

    /** Whether text typed now ends the composition instead of joining it. */
    default boolean endsComposition(String text) {
        return false;
    }

    /** The word the composition stands for (for lookups). */
    default String getTag() {
        return text();
    }

    /** Commits everything composing. */
    ComposeResult flush();

    void reset();
}
