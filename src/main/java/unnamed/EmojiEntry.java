package unnamed;

import java.util.List;

/** One emoji: its text, its skin-tone variants (null when it has none), and its name and keywords in one language. */
public final class EmojiEntry {
    public final String emoji;
    public final List tones;
    public final String name;
    public final List keywords;

    public EmojiEntry(String emoji, List tones, String name, List keywords) {
        this.emoji = emoji;
        this.tones = tones;
        this.name = name;
        this.keywords = keywords;
    }
}
