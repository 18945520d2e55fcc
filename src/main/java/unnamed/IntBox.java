/*
 * A mutable holder for an Integer that starts out null.
 */
package unnamed;

public final class IntBox {
    public Integer value;

    public IntBox() {
        super();
    }
}
