package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named layer of a built keyboard (base, shift, symbols, ...): its rows, and all its keys in order. */
public final class KeyLayer {
    public final String name;
    public final List rows;
    /** Every key of every row, built on first use. */
    public final kotlin.Lazy keysLazy;

    public KeyLayer(String name, List rows) {
        this.name = name;
        this.rows = rows;
        this.keysLazy = kotlin.LazyKt.lazy(() -> {
            ArrayList all = new ArrayList();
            for (Object row : rows) {
                all.addAll(((KeyRowSpec) row).keys);
            }
            return all;
        });
    }
}
