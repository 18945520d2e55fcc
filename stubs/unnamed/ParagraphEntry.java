// Stand-in for Compose's ParagraphIntrinsicInfo: one paragraph's intrinsics and its range in the whole text.
package unnamed;

/** A measured paragraph and where it sits in the text. */
public final class ParagraphEntry {
    public final ParagraphMeasure measure;
    public final int start;
    public final int end;

    public ParagraphEntry(ParagraphMeasure measure, int start, int end) {
        this.measure = measure;
        this.start = start;
        this.end = end;
    }
}
