/*
 * Reads and writes a layer as a one-element structure, rows, a list coded by RowDefSerializer, and
 * builds KeyLayerDef from the decoded list.
 */
package unnamed;

/** Serializer of a layer (LayerDef): its rows. */
public final class LayerDefSerializer implements TreeNode {
    public static final LayerDefSerializer INSTANCE = new LayerDefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.LayerDef", INSTANCE, 1);
        d.addElement("rows", false);
        DESCRIPTOR = d;
    }

    private LayerDefSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{new ListCodec(RowDefSerializer.INSTANCE)};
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
        java.util.List v0 = null;
        while (true) {
            // count gives the index of the next element to decode and -1 once the structure ends,
            // so the loop takes elements in whatever order they arrive.
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The list decoded so far is handed to readValue as its prior value.
                    v0 = (java.util.List) reader.readValue(desc, 0, new ListCodec(RowDefSerializer.INSTANCE), v0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // seen holds bit 1 when rows appeared and is passed on with the list; v0 is still null
        // when rows was absent.
        return new KeyLayerDef(seen, v0);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KeyLayerDef v = (KeyLayerDef) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // rows is written on every call through the nullable form, with no default check.
        out.encodeNullableSerializableElement(desc, 0, new ListCodec(RowDefSerializer.INSTANCE), v.layers);
        out.endStructure(desc);
    }
}
