// Stand-in for the int arguments of a recorded node-tree operation.
package unnamed;

/** Int operands of an operation, by index. */
public final class InputArgs {
    public final int[] values;

    public InputArgs(int[] values) {
        this.values = values;
    }

    public final int valueAt(int index) {
        return values[index];
    }
}
