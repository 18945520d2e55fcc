// Stand-in for Compose's TextDecoration: a mask of underline (1) and line-through (2).
package unnamed;

/** Text decoration flags. */
public final class TextDecoration {
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextDecoration && ((TextDecoration) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
