// Stand-in for Compose UI's AnnotatedString.Range: an item over [start, end).
package unnamed;

/** A range of text carrying one item (a style or a placeholder). */
public final class AnnotatedRange {
    public final int start;
    public final int end;
    public final Object item;

    public AnnotatedRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedRange r && r.start == start && r.end == end && java.util.Objects.equals(r.item, item);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(item) * 31 + start) * 31 + end;
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ")";
    }
}
