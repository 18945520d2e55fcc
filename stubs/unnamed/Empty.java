// Stand-in for a kotlinx.coroutines internal symbol: the initial value of a shared state reference.
package unnamed;

/** Marker values; INITIAL is what DefaultStateHolder.state holds before anything is stored. */
public final class Empty {
    public static final Empty INITIAL = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "INITIAL";
    }
}
