// Stand-in for Compose's immutable state (stateOf a value that never changes).
package unnamed;

/** A state whose value never changes, so reading it needs no tracking. */
public final class ConstantState implements State {
    public final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
