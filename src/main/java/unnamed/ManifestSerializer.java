/*
 * Serializer for Manifest with elements generatedAt, keyId and packs. The single INSTANCE owns a
 * descriptor built in the static block. deserialize and serialize both address elements by their
 * index in that descriptor. The packs element uses the serializer that
 * Manifest.childSerializers[2] resolves lazily.
 */
package unnamed;

import java.util.List;

public final class ManifestSerializer implements TreeNode {
    public static final ManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ManifestSerializer manifestSerializer = new ManifestSerializer();
        INSTANCE = manifestSerializer;
        // Elements are added in index order 0, 1 and 2, each marked not optional; deserialize,
        // serialize and getChildren rely on this order.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.pack.Manifest", manifestSerializer, 3);
        classDescriptorBuilder.addElement("generatedAt", false);
        classDescriptorBuilder.addElement("keyId", false);
        classDescriptorBuilder.addElement("packs", false);
        descriptor = classDescriptorBuilder;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ValueReader reader = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = Manifest.childSerializers;
        boolean reading = true;
        List list = null;
        String generatedAt = null;
        // Bit mask of the elements actually read: 1 for generatedAt, 2 for keyId, 4 for packs, so
        // a complete manifest yields 7; it is passed to the Manifest constructor along with the
        // values.
        int seen = 0;
        String keyId = null;
        while (reading) {
            int index = reader.count(serialDescriptor);
            // An index of -1 ends the loop; any index outside 0 to 2 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                generatedAt = reader.readString(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                keyId = reader.readString(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The list read so far is passed as the default, so if packs appears again the
                // reader receives the earlier value.
                list = (List) reader.readValueOrDefault(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), list);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.reset(serialDescriptor);
        return new Manifest(seen, generatedAt, keyId, list);
    }

    @Override // unnamed.TreeNode
    public final KSerializer[] getChildren() {
        Lazy[] childSerializers = Manifest.childSerializers;
        // Child serializers follow element order: two string serializers, then the packs
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue()};
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Manifest manifest = (Manifest) obj;
        manifest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // All three elements are written in index order before the structure is ended.
        Encoder structure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = Manifest.childSerializers;
        structure.encodeStringElement(serialDescriptor, 0, manifest.generatedAt);
        structure.encodeStringElement(serialDescriptor, 1, manifest.keyId);
        structure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), manifest.packs);
        structure.endStructure(serialDescriptor);
    }
}
