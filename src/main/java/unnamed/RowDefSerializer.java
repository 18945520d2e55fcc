/*
 * kotlinx.serialization serializer for a row definition. deserialize reads elements in whatever
 * order the decoder reports them, requires keys and fills any absent float with its default.
 * serialize always writes keys and writes each float only when it differs from its default or the
 * format asks for defaults.
 */
package unnamed;

/** Serializer of a row (RowDef): keys, weight (default 1), left and right inset in key units (right defaults to left). */
public final class RowDefSerializer implements TreeNode {
    public static final RowDefSerializer INSTANCE = new RowDefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The four elements are keys, weight, left and right, in index order; the true flag marks
        // weight, left and right as optional.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.RowDef", INSTANCE, 4);
        d.addElement("keys", false);
        d.addElement("weight", true);
        d.addElement("left", true);
        d.addElement("right", true);
        DESCRIPTOR = d;
    }

    private RowDefSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{new ListCodec(KeyDefSerializer.INSTANCE), FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        ValueReader reader = decoder.beginStructure(desc);
        // Bit i of seen records that element i was read; only bit 0, for keys, is checked
        // afterwards.
        int seen = 0;
        java.util.List v0 = null;
        float v1 = 1.0f;
        float v2 = 0.0f;
        // Defaults for absent elements are weight 1, left 0 and right -1.
        float v3 = -1.0f;
        while (true) {
            int index = reader.count(desc);
            // An index of -1 from the reader marks the end of the structure's elements.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = (java.util.List) reader.readValue(desc, 0, new ListCodec(KeyDefSerializer.INSTANCE), v0);
                    seen |= 1;
                    break;
                case 1:
                    v1 = reader.readFloat(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    v2 = reader.readFloat(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    v3 = reader.readFloat(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0..3 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // Example: input with only weight gives seen 2, so bit 0 is clear and the missing-field
        // error is thrown.
        if ((seen & 1) != 1) {
            SerializerErrors.throwMissingFields(seen, 1, desc);
        }
        return new KeyRowDef(v0, v1, v2, v3);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KeyRowDef v = (KeyRowDef) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        out.encodeNullableSerializableElement(desc, 0, new ListCodec(KeyDefSerializer.INSTANCE), v.keys);
        // Each comparison uses the same default value that deserialize uses for that element, so
        // an element left out when reading is left out when writing, unless the format encodes
        // defaults.
        if (out.shouldEncodeElementDefault(desc, 1) || v.leftOffset != 1.0f) {
            out.encodeFloatElement(desc, 1, v.leftOffset);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || v.rowTop != 0.0f) {
            out.encodeFloatElement(desc, 2, v.rowTop);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || v.rowHeight != -1.0f) {
            out.encodeFloatElement(desc, 3, v.rowHeight);
        }
        out.endStructure(desc);
    }
}
