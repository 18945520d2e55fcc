/*
 * Holds one Waiter and labels it as WaiterEB(...) in toString.
 */
package unnamed;

public final class WaiterWrapper {
    public final Waiter waiter;

    public WaiterWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
