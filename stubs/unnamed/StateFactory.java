// Stand-in for Compose's Operations.setObject helper used by SideEffect.
package unnamed;

/** Writes an operation argument into the change list. */
public final class StateFactory {
    private StateFactory() {
    }

    public static void pushEffect(OperationStack operations, int index, Object effect) {
        operations.pushArgument(index, effect);
    }
}
