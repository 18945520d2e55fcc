package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a layer: its keys, its height weight (1 = one row height), and the empty space
 * before the first and after the last key, in key units.
 */
public final class KeyRowSpec {
    public final ArrayList keys;
    public final float weight;
    public final float leftInset;
    public final float rightInset;

    public KeyRowSpec(List keys, float weight, float leftInset, float rightInset) {
        this.keys = keys instanceof ArrayList ? (ArrayList) keys : new ArrayList(keys);
        this.weight = weight;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }
}
