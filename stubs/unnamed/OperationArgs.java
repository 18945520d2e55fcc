// Stand-in for Compose's OperationArgContainer: the arguments of one change-list operation.
package unnamed;

import java.util.ArrayList;

/** Object arguments of an operation, by index. */
public final class OperationArgs {
    public final ArrayList<Object> objects = new ArrayList<>();

    public final Object get(int index) {
        return objects.get(index);
    }
}
