/*
 * Value holder for a key's four flick labels, compared and hashed field by field, so two keys with
 * the same labels, nulls included, are equal and hash alike.
 */
package unnamed;

/** A key's flick labels by direction (FlickDirection UP, DOWN, LEFT, RIGHT); null where the key has none. */
public final class Interpolator {
    public final String up;
    public final String down;
    public final String left;
    public final String right;

    public Interpolator(String up, String down, String left, String right) {
        this.up = up;
        this.down = down;
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Interpolator)) {
            return false;
        }
        Interpolator f = (Interpolator) o;
        // Objects.equals treats two null labels as equal, so keys that both lack a direction still
        // match on it.
        return java.util.Objects.equals(up, f.up) && java.util.Objects.equals(down, f.down)
                && java.util.Objects.equals(left, f.left) && java.util.Objects.equals(right, f.right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(up, down, left, right);
    }
}
