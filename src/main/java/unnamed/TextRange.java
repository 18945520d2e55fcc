/*
 * Span from start to end carrying an item and a tag; the constructor rejects start greater than
 * end through Checks.fail, and toString, equals and hashCode cover all four fields.
 */
package unnamed;

public final class TextRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TextRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal ends are allowed, so an empty range such as (5, 5) passes, while (6, 5) fails.
        if (start > end) {
            Checks.fail("Reversed range is not supported");
        }

    }

    /**
     * The three-argument form passes an empty tag, so tag is never null when built through it.
     */
    public TextRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    public int hashCode() {
        Object item = this.item;
        int hash;
        // A null item hashes as 0 so ranges without an item can still be hashed.
        if (item == null) {
            hash = 0;
        } else {
            hash = item.hashCode();
        }

        // Folds start and then end into the hash with multiplier 31, starting from the item hash
        // times 31; the tag hash is added last.
        hash = CommonUtils.mixHash(this.start, hash * 31, 31);
        hash = CommonUtils.mixHash(this.end, hash, 31);
        return this.tag.hashCode() + hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextRange)) {
            return false;
        } else {
            TextRange that = (TextRange)other;
            // Compares item first, then start and end, then tag, returning at the first mismatch.
            if (!ObjectUtil.areEqual(this.item, that.item)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else {
                return ObjectUtil.areEqual(this.tag, that.tag);
            }
        }
    }
}
