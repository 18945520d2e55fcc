// Stand-in for a store of values kept across compositions that is installed into one composition at a time.
package unnamed;

import java.util.HashMap;

/** Values kept for a composition; prepare() starts a fresh stay in a composition. */
public final class ManagedValuesStore {
    public final HashMap<Object, Object> values = new HashMap<>();
    public boolean released;
    public boolean inComposition;

    /** Drops the values kept from an earlier composition before entering a new one. */
    public final void prepare() {
        values.clear();
    }
}
