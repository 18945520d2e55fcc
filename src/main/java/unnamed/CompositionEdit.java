package unnamed;

/**
 * The session's reaction to a selection update. When the user moved the cursor (resetPool) away
 * from the composing word, the session ends the current input, leaving the word as typed, and
 * reopens the word at the new position.
 */
public final class CompositionEdit implements Runnable {
    public final JapaneseImeController session;
    public final boolean composing;
    public final boolean userMoved;

    public CompositionEdit(JapaneseImeController session, boolean composing, boolean userMoved) {
        this.session = session;
        this.composing = composing;
        this.userMoved = userMoved;
    }

    @Override
    public void run() {
        if (!userMoved || composing) {
            return;
        }
        session.finishInput();
        session.startWordEdit();
    }
}
