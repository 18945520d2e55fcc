package unnamed;

import java.util.Locale;

/**
 * A learned word: its text, how often it was committed (-1: removed by the user), the epoch day
 * it was last used, and the frequency (0-255) it is suggested with; key is its lower case.
 */
public final class UserWord {
    public final String word;
    public final String key;
    public final int count;
    public final int day;
    public final int frequency;

    public UserWord(String word, int count, int day, int frequency) {
        this.word = word;
        this.key = word.toLowerCase(Locale.ROOT);
        this.count = count;
        this.day = day;
        this.frequency = frequency;
    }
}
