/*
 * Holds a glyph map read by a serializer. The static descriptors array holds one value created
 * lazily in publication mode, and the constructor rejects input whose presence bitmask lacks the
 * map.
 */
package unnamed;

import dev.me0w.keyb.layout.GlyphTable$Companion;

import java.util.Map;

public final class GlyphConfig {
    public static final GlyphTable$Companion Companion = new GlyphTable$Companion();
    public static final LazyValue[] descriptors;
    public final Map map;

    static {
        DeferredProvider provider = new DeferredProvider((byte) 22);
        LazyMode mode = LazyMode.PUBLICATION;
        descriptors = new LazyValue[]{MutableStates.lazy(mode, provider)};
    }

    public GlyphConfig(int seen, Map map) {
        // Bit 0 of seen marks the map as present
        if (1 != (seen & 1)) {
            SerializerErrors.throwMissingFields(seen, 1, GlyphTableSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.map = map;
    }
}
