// Stand-in for the sequence-builder block of Compose's change-list failure message: the lines describing the failed operation.
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/** Yields the failed operation (with its argument counts) and the cause, one line each. */
public final class OpSequence implements ComposeLambda2 {
    public final OpExecutionException failure;

    public OpSequence(OpExecutionException failure, Continuation completion) {
        this.failure = failure;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList<String> lines = new ArrayList<>();
        ChangeOperation op = failure.operation;
        if (op != null) {
            lines.add(op.getClass().getSimpleName() + "(ints = " + op.intCount + ", objects = " + op.objectCount + ")");
        }
        if (failure.getCause() != null) {
            lines.add("caused by " + failure.getCause());
        }
        return ((SequenceScope) scope).yieldAll(lines, (Continuation) continuation);
    }
}
