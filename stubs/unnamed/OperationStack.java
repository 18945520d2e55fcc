// Stand-in for Compose's change-list Operations: the queue of work recorded during a pass.
package unnamed;

import java.util.ArrayList;

/** Opcodes and their arguments, in push order; runAll performs them after the pass is applied. */
public final class OperationStack {
    private final ArrayList<Object> entries = new ArrayList<>();

    public final void push(Object opcode) {
        entries.add(opcode);
    }

    /** Adds an argument of the operation pushed last; arguments follow their opcode. */
    public final void pushArgument(int index, Object argument) {
        entries.add(argument);
    }

    final void runAll() {
        ArrayList<Object> pending = new ArrayList<>(entries);
        entries.clear();
        for (int i = 0; i < pending.size(); i++) {
            if (pending.get(i) == OpCodes.sideEffect) {
                ((Action) pending.get(++i)).invoke();
            }
        }
    }
}
