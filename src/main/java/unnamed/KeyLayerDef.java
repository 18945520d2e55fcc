/*
 * Holds a keyboard layout's list of layers, built by a constructor that checks a field-presence
 * bitmask, plus a shared lazily created default.
 */
package unnamed;

import dev.me0w.keyb.layout.LayerDef$Companion;

import java.util.List;

public final class KeyLayerDef {
    public static final LayerDef$Companion Companion = new LayerDef$Companion();
    public static final kotlin.Lazy[] defaultLayers;
    public final List layers;

    static {
        DefaultProvider defaultProvider = new DefaultProvider((byte) 7);
        // PUBLICATION mode lets several threads run the provider concurrently, but only the first
        // published value is kept.
        defaultLayers = new kotlin.Lazy[]{kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, defaultProvider)};
    }
    // Bit 0 of the mask marks the required list as present.
    public KeyLayerDef(int i, List list) {
        if (1 == (i & 1)) {
            this.layers = list;
        } else {
            SerializerErrors.throwMissingFields(i, 1, LayerDefSerializer.INSTANCE.getDescriptor());
            // The throw null ends this branch, so the final layers field is assigned on every path
            // that completes normally.
            throw null;
        }
    }
}
