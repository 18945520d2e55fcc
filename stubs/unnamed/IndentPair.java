// Stand-in for Compose UI's TextIndent (first line and rest, packed TextUnits).
package unnamed;

/** Text indent of the first line and of the rest. */
public final class IndentPair {
    public static final IndentPair NONE = new IndentPair(0L, 0L);

    public final long firstLine;
    public final long restLine;

    public IndentPair(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndentPair p && p.firstLine == firstLine && p.restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
