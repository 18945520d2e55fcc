/*
 * Reads and writes TypingStats.KeyAim as five elements: n, sx, sy, sxx and syy. deserialize takes
 * elements in whatever order the decoder gives them and leaves missing ones at zero. serialize
 * writes only nonzero values, unless the encoder asks for defaults, so the two stay in step.
 */
package unnamed;

/** Serializer of one letter's aim sums (TypingStats.KeyAim): count, sums and sums of squares of the offsets. */
public final class KeyAimSerializer implements TreeNode {
    public static final KeyAimSerializer INSTANCE = new KeyAimSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The descriptor has five elements, and true marks each one as optional, so any of them
        // may be absent from the input.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.stats.TypingStats.KeyAim", INSTANCE, 5);
        d.addElement("n", true);
        d.addElement("sx", true);
        d.addElement("sy", true);
        d.addElement("sxx", true);
        d.addElement("syy", true);
        DESCRIPTOR = d;
    }

    private KeyAimSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        // Child serializers must follow the element index order: an int for n, then four doubles.
        return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        ValueReader reader = decoder.beginStructure(desc);
        // seen sets bit i when element i is read, for example 1 for n and 16 for syy.
        int seen = 0;
        int v0 = 0;
        double v1 = 0.0;
        double v2 = 0.0;
        double v3 = 0.0;
        double v4 = 0.0;
        while (true) {
            // The decoder returns the index of the next element present, or -1 once the structure
            // has no more.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = reader.readInt(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    v1 = reader.readDouble(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    v2 = reader.readDouble(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    v3 = reader.readDouble(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    v4 = reader.readDouble(desc, 4);
                    seen |= 16;
                    break;
                default:
                    // An index outside 0 to 4 means the descriptor and the decoder disagree, and
                    // decoding fails.
                    throw new UnknownFieldException(index);
            }
        }
        // Called once after the loop, pairing with beginStructure, before the KeyAim is built from
        // the collected values.
        reader.reset(desc);
        KeyAim result = new KeyAim();
        result.sampleCount = v0;
        result.sumX = v1;
        result.sumY = v2;
        result.sumSqX = v3;
        result.sumSqY = v4;
        return result;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KeyAim v = (KeyAim) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // A zero is the default and is skipped. A KeyAim with n=3, sx=0 and sy=1.5 writes n, sy
        // and any other nonzero sums, but not sx.
        if (out.shouldEncodeElementDefault(desc, 0) || v.sampleCount != 0) {
            out.encodeIntElement(desc, 0, v.sampleCount);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || v.sumX != 0.0) {
            out.encodeDoubleElement(desc, 1, v.sumX);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || v.sumY != 0.0) {
            out.encodeDoubleElement(desc, 2, v.sumY);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || v.sumSqX != 0.0) {
            out.encodeDoubleElement(desc, 3, v.sumSqX);
        }
        if (out.shouldEncodeElementDefault(desc, 4) || v.sumSqY != 0.0) {
            out.encodeDoubleElement(desc, 4, v.sumSqY);
        }
        out.endStructure(desc);
    }
}
