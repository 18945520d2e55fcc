/*
 * Immutable value object for a piece of text with a timestamp and a pinned flag. equals compares
 * all three fields and hashCode mixes the same three, so equal clips hash alike. text must be
 * non-null, because both methods call methods on it.
 */
package unnamed;

public final class Clip {
    public final String text;
    public final long time;
    public final boolean pinned;

    public Clip(String text, long time, boolean pinned) {
        this.text = text;
        this.time = time;
        this.pinned = pinned;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Clip) {
                Clip other = (Clip) o;
                return text.equals(other.text) && time == other.time && pinned == other.pinned;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(pinned) + CommonUtils.hashLong((text.hashCode() * 31), 31, time);
    }

    public final String toString() {
        return "Clip(text=" + text + ", time=" + time + ", pinned=" + pinned + ")";
    }
}
