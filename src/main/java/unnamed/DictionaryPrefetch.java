/*
 * Returns up to three emoji suggestions for one word, drawn from the names each language has
 * already loaded into the catalog. The catalog is fetched lazily from the service. Each language's
 * list is read under the catalog's map lock, then scanned outside it. Hits on an exact name and
 * hits on a keyword go into separate lists, and the name hits come first in the result.
 */
package unnamed;

import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Emoji suggestions for a typed word (kind 16): emojis whose name or a keyword equals the word in
 * one of the languages, names first, at most three. Languages whose names are not loaded yet give
 * nothing.
 */
public final class DictionaryPrefetch implements UnaryFunction {
    public final KeybInputMethodService service;
    public final List languages;
    public final byte kind;

    public DictionaryPrefetch(KeybInputMethodService service, List languages, byte kind) {
        this.service = service;
        this.languages = languages;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object wordObj) {
        // Only the name is lowercased per entry; keywords are matched as stored, so a keyword with
        // capitals never matches.
        String word = ((String) wordObj).toLowerCase(Locale.ROOT);
        ArrayList byName = new ArrayList();
        ArrayList byKeyword = new ArrayList();
        // Words of zero or one character return the still-empty list.
        if (word.length() < 2) {
            return byName;
        }
        EmojiCatalog catalog = (EmojiCatalog) service.emojiDataLazy.getValue();
        for (Object language : languages) {
            List named;
            // This locks the same monitor that EmojiCatalog.loadLanguage uses when it stores a
            // language's list.
            synchronized (catalog.byLanguage) {
                named = (List) catalog.byLanguage.get(language);
            }
            if (named == null) {
                continue;
            }
            for (Object o : named) {
                EmojiEntry e = (EmojiEntry) o;
                // Because of the else, an entry whose name matches never counts as a keyword hit
                // as well.
                if (e.name.toLowerCase(Locale.ROOT).equals(word)) {
                    addOnce(byName, e.emoji);
                } else if (e.keywords.contains(word)) {
                    addOnce(byKeyword, e.emoji);
                }
            }
        }
        // If an emoji was found by keyword in one language and by name in another, it keeps its
        // name-hit place.
        for (Object e : byKeyword) {
            addOnce(byName, e);
        }
        // With five hits, the first three are copied into a new list, so the result is not a view
        // of byName.
        return byName.size() > 3 ? new ArrayList(byName.subList(0, 3)) : byName;
    }

    private static void addOnce(List list, Object item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }
}
