/*
 * Turns a bit mask into two include flags; a set bit turns its flag off.
 */
package unnamed;

public abstract class FlagsBase {
    public final boolean includeFirst;
    public final boolean includeSecond;

    public FlagsBase(int flags) {
        boolean first;
        boolean second = true;
        // Examples: flags 0 sets both true, flags 1 gives includeFirst false and includeSecond
        // true, and flags 3 sets both false.
        if ((flags & 1) == 0) {
            first = true;
        } else {
            first = false;
        }

        if ((flags & 2) != 0) {
            second = false;
        }

        this.includeFirst = first;
        this.includeSecond = second;
    }
}
