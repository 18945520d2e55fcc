// Stand-in for kotlin.collections.ArrayDeque used as a stack (addLast/removeLast/last).
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/** A stack with Kotlin ArrayDeque's names. */
public final class RangeStack extends ArrayList<Object> {
    public void addLast(Object item) {
        add(item);
    }

    public Object removeLast() {
        if (isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return remove(size() - 1);
    }

    public Object last() {
        if (isEmpty()) throw new NoSuchElementException("ArrayDeque is empty.");
        return get(size() - 1);
    }

    public Object lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
