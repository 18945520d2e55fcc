/*
 * Default provider: createState makes a new BindingState; applyState only casts its argument to
 * BindingSnapshot.
 */
package unnamed;

public abstract class StateHolder implements StateProvider {
    public AbstractBinding createState() {
        return new BindingState();
    }

    public void applyState(AbstractBinding state) {
        BindingSnapshot snapshot = (BindingSnapshot) state;
    }
}
