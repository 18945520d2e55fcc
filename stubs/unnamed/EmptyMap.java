// Stand-in for kotlin.collections.EmptyMap: the shared read-only empty map.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The one empty read-only map (Kotlin's emptyMap()). */
public final class EmptyMap extends AbstractMap implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
