package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Kind 4: shows a word's suggestions in the strip when the session still composes that word: the
 * typed word, the autocorrection (selected, so space applies it) and the best other words, with
 * the selected one in the middle; a trailing cell after them: "more" when the client has corrections
 * for the word, else the word's emoji as the label, when the session has an emoji source.
 */
public final class SuggestionCallback implements ComposeLambda2 {
    public final JapaneseImeController session;
    public final String tag;
    public final SuggestionController client;
    public final byte kind;

    public SuggestionCallback(JapaneseImeController session, String tag, SuggestionController client, byte kind) {
        this.session = session;
        this.tag = tag;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object words, Object correction) {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        JapaneseImeController session = this.session;
        LookupSource source = session.getSession();
        if (source == null || !source.getTag().equals(tag) || session.suggestionClient != client) {
            return Unit.INSTANCE;
        }
        // A text shortcut shows its expansion alone, in quotes, as refreshSuggestions does without an engine.
        String expansion = (String) session.wordResolver.invoke(tag);
        if (expansion != null) {
            session.setCandidates(new StripContent(CollectionUtil.singleList(expansion), 0, 0, null, false, null, 32254));
            return Unit.INSTANCE;
        }
        ArrayList<String> items = new ArrayList<>();
        items.add(tag);
        if (correction != null) {
            items.add((String) correction);
        }
        for (Object item : (List) words) {
            String word = (String) item;
            if (items.size() >= 3) {
                break;
            }
            boolean seen = false;
            for (String shown : items) {
                seen |= shown.toLowerCase(Locale.ROOT).equals(word.toLowerCase(Locale.ROOT));
            }
            if (!seen) {
                items.add(word);
            }
        }
        // an emoji named by the word goes in the trailing label cell (mask bit 8 clear); the "more"
        // cell (mask bit 14 clear) is shown instead when the word has corrections, such as hanja
        UnaryFunction emoji = session.emojiSource;
        List emojis = emoji != null ? (List) emoji.invoke(tag) : null;
        String label = emojis != null && !emojis.isEmpty() ? (String) emojis.get(0) : null;
        int selected = correction != null ? 1 : 0;
        int mask = !client.getCorrections(tag).isEmpty() ? 16380 : label != null ? 32508 : 32764;
        session.setCandidates(JapaneseImeController.centerSelected(new StripContent(items, selected, 0, null, false, label, mask)));
        return Unit.INSTANCE;
    }
}
