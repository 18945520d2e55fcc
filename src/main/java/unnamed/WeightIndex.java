package unnamed;

import java.util.HashMap;

/** Measured heights (px) of the enabled-language rows by language code, for the drag reorder. */
public final class WeightIndex extends HashMap<Object, Object> {
}
