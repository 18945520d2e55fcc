// Stand-in for a pair of ints (a fresh zero pair from DefaultProvider kind 11).
package unnamed;

/** Two mutable ints. */
public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
