/*
 * Reads and writes a pack section entry as a four-element structure (name, offset, length, sha256)
 * and turns it into a PackSection. The static block builds the single INSTANCE and a descriptor
 * whose four elements are all required, and both deserialize and serialize share that descriptor.
 * getChildren lists the element serializers in the same index order. deserialize accepts elements
 * in whatever order the reader yields them and records each one in a bit mask. It throws unless
 * all four arrived.
 */
package unnamed;

/**
 * Serializer for a pack section entry: {"name", "offset", "length", "sha256"}, all required.
 */
public final class SectionEntrySerializer implements TreeNode {
    private static final SerialDescriptor descriptor;
    public static final SectionEntrySerializer INSTANCE;

    static {
        // The serializer is created before the descriptor because the descriptor's constructor
        // takes the serializer itself.
        SectionEntrySerializer serializer = new SectionEntrySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.pack.SectionEntry", serializer, 4);
        generated.addElement("name", false);
        generated.addElement("offset", false);
        generated.addElement("length", false);
        generated.addElement("sha256", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] getChildren() {
        // The order must match the descriptor's indices: strings at 0 and 3, longs at 1 and 2.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ValueReader reader = decoder.beginStructure(desc);
        // Bit i marks element i as read: name 1, offset 2, length 4, sha256 8, so all four give
        // 15. A repeated element overwrites the earlier value and leaves the mask unchanged.
        int seen = 0;
        String name = null;
        long offset = 0;
        long length = 0;
        String sha256 = null;
        while (true) {
            int index = reader.count(desc);
            // A count of -1 ends the loop; any index outside 0..3 throws UnknownFieldException.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    name = reader.readString(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    offset = reader.readLong(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    length = reader.readLong(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    sha256 = reader.readString(desc, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // For example, an entry without length leaves the mask at 1|2|8 = 11, so the message
        // reports mask 11.
        if (seen != 15) {
            throw new IllegalArgumentException("section entry lacks a field (mask " + seen + ")");
        }
        return new PackSection(name, offset, length, sha256);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackSection section = (PackSection) obj;
        SerialDescriptor desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        // Writes all four elements every time, in index order 0..3, matching the required flags on
        // the descriptor.
        output.encodeStringElement(desc, 0, section.name);
        output.encodeLongElement(desc, 1, section.offset);
        output.encodeLongElement(desc, 2, section.length);
        output.encodeStringElement(desc, 3, section.sha256);
        output.endStructure(desc);
    }
}
