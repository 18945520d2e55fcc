/*
 * Reads and writes a LayoutOverride as a structure with one optional element, keyPopups, a map
 * whose values are lists of strings. The descriptor is built once in the static block. Both
 * directions and getChildren use a serializer of that same map shape.
 */
package unnamed;

/** Serializer of a language overlay (OverlayDef): keyPopups, typed value to extra popup entries. */
public final class OverlayDefSerializer implements TreeNode {
    public static final OverlayDefSerializer INSTANCE = new OverlayDefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.OverlayDef", INSTANCE, 1);
        d.addElement("keyPopups", true);
        DESCRIPTOR = d;
    }

    private OverlayDefSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{new HashMapSerializer(new ListCodec(StringSerializer.INSTANCE))};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        ValueReader reader = decoder.beginStructure(desc);
        int seen = 0;
        // Starts as an empty map, so input that lacks keyPopups yields an override with no popups.
        java.util.Map v0 = new java.util.LinkedHashMap();
        while (true) {
            // count yields the next element index, or -1 when the structure ends. Any index other
            // than 0 reaches the default branch and is rejected.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = (java.util.Map) reader.readValue(desc, 0, new HashMapSerializer(new ListCodec(StringSerializer.INSTANCE)), v0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        return new LayoutOverride(v0);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LayoutOverride v = (LayoutOverride) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // Map equality compares contents, so the element is left out only for an empty map, and
        // even then it is written when the format asks for defaults.
        if (out.shouldEncodeElementDefault(desc, 0) || !v.keyPopups.equals(new java.util.LinkedHashMap())) {
            out.encodeSerializableElement(desc, 0, new HashMapSerializer(new ListCodec(StringSerializer.INSTANCE)), v.keyPopups);
        }
        out.endStructure(desc);
    }
}
