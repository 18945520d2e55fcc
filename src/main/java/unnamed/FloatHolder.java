/*
 * Mutable serializable box for one float; toString prints just the value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public final String toString() {
        return String.valueOf(value);
    }
}
