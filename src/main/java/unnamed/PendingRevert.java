package unnamed;

/**
 * A committed word the user went back into: chars before and after the cursor that it spans,
 * the word (expected to still read so) and the word before it.
 */
public final class PendingRevert {
    public final int start;
    public final int length;
    public final Object expected;
    public final Object word;
    public final Object key;

    public PendingRevert(int start, int length, String word, String previousWord) {
        this.start = start;
        this.length = length;
        this.expected = word;
        this.word = word;
        this.key = previousWord;
    }
}
