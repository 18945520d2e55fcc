package unnamed;

/** One segment of a reading in segment mode: its text and part-of-speech tag. */
public final class Segment {
    public final String text;
    public final String tag;

    public Segment(String text, String tag) {
        this.text = text;
        this.tag = tag;
    }
}
