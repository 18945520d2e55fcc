/*
 * Serializer for ManifestPack with ten elements in fixed order: id, language, kind, version,
 * formatVersion, minAppVersion, size, sha256, url and notice, of which only notice is optional.
 * deserialize reads elements in whatever order the decoder yields their indices and records each
 * one as a bit in seen. That mask goes to the ManifestPack constructor. serialize writes the
 * elements in index order and leaves notice out when it is empty, unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class ManifestPackSerializer implements TreeNode {
    private static final SerialDescriptor descriptor;
    public static final ManifestPackSerializer INSTANCE;

    static {
        ManifestPackSerializer serializer = new ManifestPackSerializer();
        INSTANCE = serializer;
        // The element count 10 matches the addElement calls below, and their order fixes each
        // element's index; true marks notice as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.pack.ManifestPack", serializer, 10);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("language", false);
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.addElement("version", false);
        generatedDescriptor.addElement("formatVersion", false);
        generatedDescriptor.addElement("minAppVersion", false);
        generatedDescriptor.addElement("size", false);
        generatedDescriptor.addElement("sha256", false);
        generatedDescriptor.addElement("url", false);
        generatedDescriptor.addElement("notice", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index-aligned with the descriptor: three strings, three ints, a long for size, then
        // three strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ValueReader reader = decoder.beginStructure(desc);
        int seen = 0;
        int version = 0;
        int formatVersion = 0;
        int minAppVersion = 0;
        long size = 0;
        boolean reading = true;
        String id = null;
        String language = null;
        String kind = null;
        String sha256 = null;
        String url = null;
        String notice = null;
        while (reading) {
            // Yields the next element index, or -1 when the structure ends; any index outside 0..9
            // raises UnknownFieldException.
            int index = reader.count(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.readString(desc, 0);
                    // Each element sets bit 1<<index. For example, a manifest with every element
                    // except notice gives seen 511.
                    seen |= 1;
                    break;
                case 1:
                    language = reader.readString(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    kind = reader.readString(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    version = reader.readInt(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    formatVersion = reader.readInt(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    minAppVersion = reader.readInt(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    size = reader.readLong(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    sha256 = reader.readString(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    url = reader.readString(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    notice = reader.readString(desc, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        return new ManifestPack(seen, id, language, kind, version, formatVersion, minAppVersion, size, sha256, url, notice);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ManifestPack manifestPack = (ManifestPack) obj;
        // Fails fast with NullPointerException when the value is null.
        manifestPack.getClass();
        SerialDescriptor desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        String id = manifestPack.id;
        String notice = manifestPack.notice;
        output.encodeStringElement(desc, 0, id);
        output.encodeStringElement(desc, 1, manifestPack.language);
        output.encodeStringElement(desc, 2, manifestPack.kind);
        output.encodeIntElement(3, manifestPack.version, desc);
        output.encodeIntElement(4, manifestPack.formatVersion, desc);
        output.encodeIntElement(5, manifestPack.minAppVersion, desc);
        output.encodeLongElement(desc, 6, manifestPack.size);
        output.encodeStringElement(desc, 7, manifestPack.sha256);
        output.encodeStringElement(desc, 8, manifestPack.url);
        // notice is written when the encoder wants defaults or when it is not empty; the other
        // nine elements are always written.
        if (output.shouldEncodeElementDefault(desc) || !ObjectUtil.equals(notice, "")) {
            output.encodeStringElement(desc, 9, notice);
        }
        output.endStructure(desc);
    }
}
