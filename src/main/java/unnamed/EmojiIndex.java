package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What emoji search looks through: the emoji names and keywords of the search language followed
 * by the English ones (from the emoji pack's names-&lt;lang&gt; sections, via EmojiCatalog).
 */
public final class EmojiIndex {
    public final EmojiCatalog catalog;
    public final List<EmojiEntry> entries;

    public EmojiIndex(EmojiCatalog catalog, String language) {
        this.catalog = catalog;
        ArrayList<EmojiEntry> all = new ArrayList<>();
        for (String code : language == null || language.equals("en") ? List.of("en") : List.of(language, "en")) {
            catalog.loadLanguage(code);
            synchronized (catalog.byLanguage) {
                List named = (List) catalog.byLanguage.get(code);
                if (named != null) {
                    all.addAll(named);
                }
            }
        }
        this.entries = all;
    }

    /** The emoji in the skin tone the user picked for it before; null when it has no such form. */
    public final String applyVariant(String emoji, String variant) {
        return catalog.toneVariant(emoji, variant);
    }
}
