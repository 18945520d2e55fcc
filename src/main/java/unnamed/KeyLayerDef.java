package unnamed;

import dev.me0w.keyb.layout.LayerDef$Companion;

import java.util.List;

public final class KeyLayerDef {
    public static final LayerDef$Companion Companion = new LayerDef$Companion();
    public static final KeyLayer[] defaultLayers;
    public final List layers;

    static {
        DefaultProvider defaultProvider = new DefaultProvider((byte) 7);
        defaultLayers = new KeyLayer[]{MutableStates.of(LazyMode.PUBLICATION, defaultProvider)};
    }
    // Bit 0 of the mask marks the required list as present.
    public KeyLayerDef(int i, List list) {
        // Only bit 0 is tested. For example, masks 1 and 3 assign layers, while masks 0 and 2
        // fail.
        if (1 == (i & 1)) {
            this.layers = list;
        } else {
            SerializationUtils.missingField(i, 1, LayerDefSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
