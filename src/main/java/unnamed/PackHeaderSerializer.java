/*
 * Converts a PackHeader to and from a five-element structure: the first four elements must be
 * present and the last, source, may be left out. Deserialization takes elements in whatever order
 * the decoder yields them and records each in a bit of seen. It checks that mask only after the
 * loop. Serialization writes the four required elements in order, and writes source only when it
 * is non-empty or defaults are requested. A single sections list serializer is shared by
 * getChildren, deserialize and serialize.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for PackHeader: {"id", "version", "formatVersion", "sections": [SectionEntry...],
 * "source"}; all required but "source" (default "").
 */
public final class PackHeaderSerializer implements TreeNode {
    private static final SerialDescriptor descriptor;
    public static final PackHeaderSerializer INSTANCE;
    private static final KSerializer sectionsSerializer = new ListCodec(SectionEntrySerializer.INSTANCE);

    static {
        PackHeaderSerializer serializer = new PackHeaderSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.pack.PackHeader", serializer, 5);
        generated.addElement("id", false);
        generated.addElement("version", false);
        generated.addElement("formatVersion", false);
        generated.addElement("sections", false);
        generated.addElement("source", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] getChildren() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, sectionsSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ValueReader reader = decoder.beginStructure(desc);
        // Bit values per element index: 1 id, 2 version, 4 formatVersion, 8 sections, 16 source.
        int seen = 0;
        String id = null;
        int version = 0;
        int formatVersion = 0;
        List<PackSection> sections = null;
        // Source starts at its default, so a header without it gets an empty string rather than
        // null.
        String source = "";
        while (true) {
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = reader.readString(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    version = reader.readInt(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    formatVersion = reader.readInt(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // sections, still null unless it was read earlier in the input, is passed
                    // along as the previous value.
                    sections = (List<PackSection>) reader.readValueOrDefault(desc, 3, sectionsSerializer, sections);
                    seen |= 8;
                    break;
                case 4:
                    source = reader.readString(desc, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // Only the low four bits are required. Example: input with id, version, sections and
        // source but no formatVersion gives seen = 1+2+8+16 = 27. Then 27 & 15 = 11, so it throws
        // and reports mask 27.
        if ((seen & 15) != 15) {
            throw new IllegalArgumentException("pack header lacks a required field (mask " + seen + ")");
        }
        return new PackHeader(id, version, formatVersion, sections, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackHeader header = (PackHeader) obj;
        SerialDescriptor desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, header.id);
        output.encodeIntElement(1, header.version, desc);
        output.encodeIntElement(2, header.formatVersion, desc);
        output.encodeSerializableElement(desc, 3, sectionsSerializer, header.sections);
        // An empty source can be left out because reading the header back restores "" for it.
        if (output.shouldEncodeElementDefault(desc) || !header.source.equals("")) {
            output.encodeStringElement(desc, 4, header.source);
        }
        output.endStructure(desc);
    }
}
