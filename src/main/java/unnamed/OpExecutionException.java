/*
 * Reports a failure while applying a numbered change operation. It keeps the snapshots from before
 * and after, the operation and the cause. getMessage lists the entries produced by an OpSequence
 * built from this exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final Snapshot before;
    public final Snapshot after;
    public final ChangeOperation operation;
    public final int opNumber;

    public OpExecutionException(Snapshot before, Snapshot after, ChangeOperation operation, int opNumber, Exception cause) {
        super(cause);
        this.before = before;
        this.after = after;
        this.operation = operation;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        // The sequence is copied into a list: an empty list when there is no entry, a singleton
        // list for one entry, or an ArrayList for more.
        java.util.Iterator ops = Sequences.sequence(new OpSequence(this, null));
        List items;
        if (!ops.hasNext()) {
            items = EmptyList.INSTANCE;
        } else {
            Object o = ops.next();
            if (!ops.hasNext()) {
                items = CollectionUtil.singletonList(o);
            } else {
                ArrayList list = new ArrayList();
                list.add(o);
                while (ops.hasNext()) {
                    list.add(ops.next());
                }
                items = list;
            }
        }
        // only the first 50 entries are included in the message
        String s = ListUtil.joinToString(ListUtil.take(50, items), "\n", null, null, null, 62);
        // The message names the failing op number, followed by the listed entries, one per line.
        return Chars.trimIndent("\n            |Failed to execute op number " + this.opNumber + ":\n            |" + s + "\n            ");
    }
}
