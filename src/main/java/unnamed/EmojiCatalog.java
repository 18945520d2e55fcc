package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji data of the "emoji" pack. Section "emoji": one line per emoji,
 * "category TAB emoji TAB toned variants (space-separated, may be empty)", category 0..8 in TABS
 * order after "recent". Sections "names-<lang>": "emoji TAB name TAB keywords (space-separated)".
 * Names are loaded per language on demand (loadLanguage) into byLanguage.
 */
public final class EmojiCatalog {
    /** Tab titles of the picker: recent, then the nine categories. */
    public static final List TABS = List.of("🕘", "😀", "👋", "🐶", "🍎", "🚗", "⚽", "💡", "❤", "🏁");
    /** The five Fitzpatrick skin-tone modifiers. */
    public static final List TONE_MODIFIERS = List.of("\uD83C\uDFFB", "\uD83C\uDFFC", "\uD83C\uDFFD", "\uD83C\uDFFE", "\uD83C\uDFFF");

    /** Entries per category (index = tab - 1); names are those of the first language loaded, else empty. */
    public final List categories = new ArrayList();
    /** Language code to its List of EmojiEntry with names; guarded by synchronizing on the map. */
    public final Map byLanguage = new HashMap();
    private final Map entries = new HashMap();
    private final Context context;

    public EmojiCatalog(Context context) {
        this.context = context;
        for (int i = 1; i < TABS.size(); i++) {
            categories.add(new ArrayList());
        }
        String text = sectionText("emoji");
        if (text == null) {
            return;
        }
        for (String line : text.split("\n")) {
            String[] f = line.split("\t", -1);
            if (f.length < 2 || f[1].isEmpty()) {
                continue;
            }
            int category;
            try {
                category = Integer.parseInt(f[0].trim());
            } catch (NumberFormatException e) {
                continue;
            }
            List tones = f.length > 2 && !f[2].trim().isEmpty() ? Arrays.asList(f[2].trim().split(" ")) : null;
            EmojiEntry entry = new EmojiEntry(f[1], tones, "", Collections.emptyList());
            entries.put(f[1], entry);
            if (category >= 0 && category < categories.size()) {
                ((List) categories.get(category)).add(entry);
            }
        }
    }

    private String sectionText(String section) {
        InstalledPack pack = PackStore.Companion.get(context).loadPack("emoji");
        if (pack == null) {
            return null;
        }
        try (PackFile file = KPackReader.openKPack(pack.file)) {
            return file.text(section);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The entry of an emoji (or of one of its toned variants), or null. */
    public EmojiEntry findEntry(String emoji) {
        EmojiEntry entry = (EmojiEntry) entries.get(emoji);
        if (entry == null) {
            for (Object m : TONE_MODIFIERS) {
                if (emoji.contains((String) m)) {
                    return (EmojiEntry) entries.get(emoji.replace((String) m, ""));
                }
            }
        }
        return entry;
    }

    /** The variant of base with the given tone modifier, base itself for "", or null. */
    public String toneVariant(String base, String tone) {
        if (tone.isEmpty()) {
            return base;
        }
        EmojiEntry entry = (EmojiEntry) entries.get(base);
        if (entry == null || entry.tones == null) {
            return null;
        }
        for (Object variant : entry.tones) {
            if (((String) variant).contains(tone)) {
                return (String) variant;
            }
        }
        return null;
    }

    /** Loads the names of a language once; a language the pack lacks gets an empty list. */
    public void loadLanguage(String language) {
        synchronized (byLanguage) {
            if (byLanguage.containsKey(language)) {
                return;
            }
        }
        ArrayList named = new ArrayList();
        String text = sectionText("names-" + language);
        if (text != null) {
            for (String line : text.split("\n")) {
                String[] f = line.split("\t", -1);
                if (f.length < 2 || f[0].isEmpty()) {
                    continue;
                }
                EmojiEntry base = (EmojiEntry) entries.get(f[0]);
                List keywords = f.length > 2 && !f[2].trim().isEmpty() ? Arrays.asList(f[2].trim().split(" ")) : Collections.emptyList();
                named.add(new EmojiEntry(f[0], base != null ? base.tones : null, f[1], keywords));
            }
        }
        synchronized (byLanguage) {
            byLanguage.put(language, named);
        }
    }
}
