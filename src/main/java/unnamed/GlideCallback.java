package unnamed;

import java.util.List;

/**
 * Receives a glide preview decode on the main thread and shows its words in the strip, unless
 * the text was edited since the request (the session's editCount moved on).
 */
public final class GlideCallback implements UnaryFunction {
    public final int generation;
    public final JapaneseImeController session;
    public final SuggestionController client;

    public GlideCallback(int generation, JapaneseImeController session, SuggestionController client) {
        this.generation = generation;
        this.session = session;
        this.client = client;
    }

    @Override
    public Object invoke(Object result) {
        List words = (List) result;
        if (words != null && !words.isEmpty() && session.editCount == generation && session.suggestionClient == client) {
            List cased = session.applyCaseMode(words);
            session.setCandidates(JapaneseImeController.centerSelected(new StripContent(cased, 0, 0, null, false, null, 32764)));
        }
        return Unit.INSTANCE;
    }
}
