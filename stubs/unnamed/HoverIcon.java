// Stand-in for Compose UI's touch-bounds expansion of a stylus hover icon.
package unnamed;

/** Extra touch bounds around a handwriting area, in pixels. */
public final class HoverIcon {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public HoverIcon(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HoverIcon h && h.start == start && h.top == top && h.end == end && h.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((start * 31 + top) * 31 + end) * 31 + bottom;
    }
}
