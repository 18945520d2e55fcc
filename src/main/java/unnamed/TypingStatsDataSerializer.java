/*
 * Reads and writes the stats data as a two-element structure: element 0 is a map of Long values,
 * element 1 a map of LayoutTouchesSerializer values. deserialize starts both maps empty and
 * replaces one only when its element appears. serialize skips an element whose map is empty unless
 * the encoder asks for defaults.
 */
package unnamed;

/** Serializer of typing-stats.json (TypingStats.Data): counters and layouts. */
public final class TypingStatsDataSerializer implements TreeNode {
    public static final TypingStatsDataSerializer INSTANCE = new TypingStatsDataSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The names "counters" and "layouts" are the keys written to the file. The true flag marks
        // each element optional, so a missing key decodes to an empty map.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.stats.TypingStats.Data", INSTANCE, 2);
        d.addElement("counters", true);
        d.addElement("layouts", true);
        DESCRIPTOR = d;
    }

    private TypingStatsDataSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{new HashMapSerializer(LongSerializer.INSTANCE), new HashMapSerializer(LayoutTouchesSerializer.INSTANCE)};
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
        java.util.Map v0 = new java.util.LinkedHashMap();
        java.util.Map v1 = new java.util.LinkedHashMap();
        while (true) {
            // An index of -1 ends the structure. Any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = (java.util.Map) reader.readValue(desc, 0, new HashMapSerializer(LongSerializer.INSTANCE), v0);
                    seen |= 1;
                    break;
                case 1:
                    v1 = (java.util.Map) reader.readValue(desc, 1, new HashMapSerializer(LayoutTouchesSerializer.INSTANCE), v1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        return new UsageStatsData(v0, v1);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UsageStatsData v = (UsageStatsData) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // Any empty map equals the new LinkedHashMap. Example: counters {} with defaults off is
        // omitted, while counters {"x": 3} is written.
        if (out.shouldEncodeElementDefault(desc, 0) || !v.counters.equals(new java.util.LinkedHashMap())) {
            out.encodeSerializableElement(desc, 0, new HashMapSerializer(LongSerializer.INSTANCE), v.counters);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !v.entries.equals(new java.util.LinkedHashMap())) {
            // The entries map is written under the "layouts" key.
            out.encodeSerializableElement(desc, 1, new HashMapSerializer(LayoutTouchesSerializer.INSTANCE), v.entries);
        }
        out.endStructure(desc);
    }
}
