/*
 * Holds a mutable, initially empty list, created separately for each instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList<>();
}
