/*
 * Reads and writes the label alias table as a structure with one element, aliases, a map
 * serialized by HashMapSerializer over strings. Decoding reads elements until the reader returns
 * -1, then passes the bitmask of seen elements together with the map to GlyphConfig. Encoding
 * always writes the map field, even when it is null.
 */
package unnamed;

/** Serializer of the label alias table (GlyphTable): aliases, name to shown text. */
public final class GlyphTableSerializer implements TreeNode {
    public static final GlyphTableSerializer INSTANCE = new GlyphTableSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.GlyphTable", INSTANCE, 1);
        // false marks the element as not optional, unlike the four flick labels, which are
        // optional.
        d.addElement("aliases", false);
        DESCRIPTOR = d;
    }

    private GlyphTableSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{new HashMapSerializer(StringSerializer.INSTANCE)};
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
        java.util.Map v0 = null;
        while (true) {
            // Any index other than 0 raises UnknownFieldException, so an unknown key in the input
            // fails the whole read.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = (java.util.Map) reader.readValue(desc, 0, new HashMapSerializer(StringSerializer.INSTANCE), v0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // seen is 1 when aliases was present and 0 when it was absent, in which case the map is
        // still null; GlyphConfig receives both.
        return new GlyphConfig(seen, v0);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GlyphConfig v = (GlyphConfig) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        out.encodeNullableSerializableElement(desc, 0, new HashMapSerializer(StringSerializer.INSTANCE), v.map);
        out.endStructure(desc);
    }
}
