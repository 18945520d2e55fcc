/*
 * Takes a candidate list looked up for one reading and passes it to the Japanese session's strip,
 * but only while that lookup is still current.
 */
package unnamed;

import java.util.List;

/** Kind 15: shows a reading's looked-up candidates in the strip if the session still composes that reading. */
public final class CandidateCallback implements UnaryFunction {
    public final JapaneseImeController session;
    public final String text;
    public final byte kind;

    public CandidateCallback(JapaneseImeController session, String text, byte kind) {
        this.session = session;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object candidates) {
        // Only kind 15 is implemented; any other kind fails at once.
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        JapaneseImeController session = this.session;
        // A list for a reading the user has since edited is dropped, as is one that arrives while
        // a candidate is selected (candidateIndex 0 or more), so it cannot overwrite the strip.
        if (session.composer.text().equals(text) && session.candidateIndex < 0) {
            session.lastInputText = text;
            session.setCandidates(new StripContent(session.resolveCandidates(text, (List) candidates), -1, 0, null, false, null, 32764));
        }
        return Unit.INSTANCE;
    }
}
