/*
 * Reads and writes a key's four optional flick labels as a structure of nullable strings named up,
 * down, left and right, with element indexes 0 to 3. Decoding walks the element indexes the reader
 * reports until -1 and builds a CurveDef from the four values in that order. Encoding writes each
 * element only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

/** Serializer of a key's flick labels (FlickDef): up, down, left, right. */
public final class FlickDefSerializer implements TreeNode {
    public static final FlickDefSerializer INSTANCE = new FlickDefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // All four elements are marked optional (true), so the input may omit any label and that
        // label stays null.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.FlickDef", INSTANCE, 4);
        d.addElement("up", true);
        d.addElement("down", true);
        d.addElement("left", true);
        d.addElement("right", true);
        DESCRIPTOR = d;
    }

    private FlickDefSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{new NullableWrapper(StringSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE)};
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
        String v0 = null;
        String v1 = null;
        String v2 = null;
        String v3 = null;
        while (true) {
            // The reader gives the next element index present in the input, in whatever order it
            // appears, or -1 when the structure ends; an index outside 0..3 raises
            // UnknownFieldException.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = (String) reader.readValueOrDefault(desc, 0, new NullableWrapper(StringSerializer.INSTANCE), v0);
                    seen |= 1;
                    break;
                case 1:
                    v1 = (String) reader.readValueOrDefault(desc, 1, new NullableWrapper(StringSerializer.INSTANCE), v1);
                    seen |= 2;
                    break;
                case 2:
                    v2 = (String) reader.readValueOrDefault(desc, 2, new NullableWrapper(StringSerializer.INSTANCE), v2);
                    seen |= 4;
                    break;
                case 3:
                    v3 = (String) reader.readValueOrDefault(desc, 3, new NullableWrapper(StringSerializer.INSTANCE), v3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before the result is built; labels missing from the input reach
        // CurveDef as null.
        reader.reset(desc);
        return new CurveDef(v0, v1, v2, v3);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CurveDef v = (CurveDef) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // A null label is left out of the output unless the encoder wants defaults written, which
        // matches the null that decoding assumes for a missing element.
        if (out.shouldEncodeElementDefault(desc, 0) || v.x1 != null) {
            out.encodeNullableSerializableElement(desc, 0, new NullableWrapper(StringSerializer.INSTANCE), v.x1);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || v.y1 != null) {
            out.encodeNullableSerializableElement(desc, 1, new NullableWrapper(StringSerializer.INSTANCE), v.y1);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || v.x2 != null) {
            out.encodeNullableSerializableElement(desc, 2, new NullableWrapper(StringSerializer.INSTANCE), v.x2);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || v.y2 != null) {
            out.encodeNullableSerializableElement(desc, 3, new NullableWrapper(StringSerializer.INSTANCE), v.y2);
        }
        out.endStructure(desc);
    }
}
