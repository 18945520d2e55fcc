/*
 * Reads app.json's release object into an AppRelease and writes it back through one seven-element
 * descriptor, whose element order fixes the indices used on both paths. Reading records in a bit
 * mask which indices were present and leaves defaults to the AppRelease constructor. Writing emits
 * all seven elements in index order, with notes and minVersionCode going through nullable
 * wrappers.
 */
package unnamed;

/**
 * Serializer for AppRelease (app.json): version, versionCode, file, size, sha256, notes,
 * minVersionCode, all optional. The mask of elements read goes to AppRelease's constructor,
 * which fills in the defaults.
 */
public final class AppReleaseSerializer implements KSerializer<AppRelease> {
    public static final AppReleaseSerializer INSTANCE = new AppReleaseSerializer();
    private static final SerialDescriptor descriptor;
    private static final KSerializer NULLABLE_STRING = new NullableWrapper(StringSerializer.INSTANCE);
    private static final KSerializer NULLABLE_INT = new NullableWrapper(IntSerializer.INSTANCE);

    static {
        // The count of 7 matches the seven addElement calls below, and each element is added with
        // true, so a key absent from the document does not stop decoding.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.update.AppRelease", INSTANCE, 7);
        d.addElement("version", true);
        d.addElement("versionCode", true);
        d.addElement("file", true);
        d.addElement("size", true);
        d.addElement("sha256", true);
        d.addElement("notes", true);
        d.addElement("minVersionCode", true);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AppRelease deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ValueReader reader = decoder.beginStructure(desc);
        // Bit i of seen is set once element i has been read. For example, a document holding only
        // version and size gives 1<<0 | 1<<3 = 9, and the constructor supplies the other five
        // values.
        int seen = 0;
        String version = null, file = null, sha256 = null, notes = null;
        int versionCode = 0;
        long size = 0;
        Integer minVersionCode = null;
        while (true) {
            // Indices come in the order the keys appear in the document, not in index order; the
            // loop stops only when count returns -1.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> version = reader.readString(desc, 0);
                case 1 -> versionCode = reader.readInt(desc, 1);
                case 2 -> file = reader.readString(desc, 2);
                case 3 -> size = reader.readLong(desc, 3);
                case 4 -> sha256 = reader.readString(desc, 4);
                // notes and minVersionCode are read through the nullable wrappers, with the value
                // read so far passed in as the default.
                case 5 -> notes = (String) reader.readValueOrDefault(desc, 5, NULLABLE_STRING, notes);
                case 6 -> minVersionCode = (Integer) reader.readValueOrDefault(desc, 6, NULLABLE_INT, minVersionCode);
                // An index outside 0..6 throws instead of being skipped.
                default -> throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        reader.reset(desc);
        return new AppRelease(seen, version, versionCode, file, size, sha256, notes, minVersionCode);
    }

    @Override
    public void serialize(Encoder encoder, AppRelease value) {
        SerialDescriptor desc = descriptor;
        Encoder out = encoder.beginStructure(desc);
        // Every element is written, including ones that were absent when read, and each one uses
        // the index its reader case expects.
        out.encodeStringElement(desc, 0, value.version);
        out.encodeIntElement(desc, 1, value.versionCode);
        out.encodeStringElement(desc, 2, value.file);
        out.encodeLongElement(desc, 3, value.size);
        out.encodeStringElement(desc, 4, value.sha256);
        out.encodeNullableSerializableElement(desc, 5, NULLABLE_STRING, value.notes);
        out.encodeNullableSerializableElement(desc, 6, NULLABLE_INT, value.minVersionCode);
        out.endStructure(desc);
    }
}
