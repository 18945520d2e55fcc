// Stand-in for Compose's OperationArgContainer: the arguments of one change-list operation.
package unnamed;

import java.util.ArrayList;

/** Int and object arguments of an operation, by index (intAt: int, objectAt/get: object). */
public final class OperationArgs {
    public final ArrayList<Object> objects = new ArrayList<>();

    public final ArrayList<Integer> ints = new ArrayList<>();

    public final Object get(int index) {
        return objects.get(index);
    }

    public final Object objectAt(int index) {
        return objects.get(index);
    }

    public final int intAt(int index) {
        return ints.get(index);
    }
}
