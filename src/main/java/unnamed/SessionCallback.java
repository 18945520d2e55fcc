/*
 * Supplies extra ranker candidates on demand: invoke collects the candidates for text and word
 * from this engine and the session's engines. Only kind 8 is accepted.
 */
package unnamed;

/** Kind 8: more candidates for the ranker: the engines' candidates for the word without touch positions. */
public final class SessionCallback implements Action {
    public final WordEngine session;
    public final SuggestionEngine engine;
    public final String text;
    public final String word;
    public final byte kind;

    public SessionCallback(WordEngine session, SuggestionEngine engine, String text, String word, byte kind) {
        this.session = session;
        this.engine = engine;
        this.text = text;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("kind " + kind);
        }
        // getEngines is read when invoke runs, not at construction, so the session's engines at
        // that moment are the ones used.
        return ComposableContent.collect(ComposableContent.INSTANCE, engine, session.getEngines(), text, word, null, null, null, 0);
    }
}
