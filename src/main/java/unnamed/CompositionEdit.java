package unnamed;

/**
 * The session's reaction to a selection update. When the user moved the cursor (resetPool) away
 * from the composing word, the word is left as typed, the strip cleared, and shift and
 * suggestions follow the new position.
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
        session.cancelPendingRequest();
        session.editor.finishComposing();
        session.composer.reset();
        session.resetAll();
        session.setCandidates(StripContent.EMPTY);
        session.updateShiftAuto();
        session.refreshSuggestions();
    }
}
