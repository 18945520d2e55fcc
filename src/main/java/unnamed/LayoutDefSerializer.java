/*
 * Reads and writes a layout file as a six-element structure: id is required, and the other five
 * have defaults (title "", kind "latin", includes empty, layers an empty map, numberRow true).
 * Decoding starts each local at its default, overwrites whichever elements arrive, and fails when
 * id never appeared. Encoding skips an element whose value equals its default unless the encoder
 * asks for defaults.
 */
package unnamed;

/** Serializer of a layout file (LayoutDef): id, title, kind, includes, layers, numberRow. */
public final class LayoutDefSerializer implements TreeNode {
    public static final LayoutDefSerializer INSTANCE = new LayoutDefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.LayoutDef", INSTANCE, 6);
        d.addElement("id", false);
        d.addElement("title", true);
        d.addElement("kind", true);
        d.addElement("includes", true);
        d.addElement("layers", true);
        d.addElement("numberRow", true);
        DESCRIPTOR = d;
    }

    private LayoutDefSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        // Children follow element order: three strings, a string list for includes, a map of
        // layers coded by LayerDefSerializer, and a boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, new ListCodec(StringSerializer.INSTANCE), new HashMapSerializer(LayerDefSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = DESCRIPTOR;
        ValueReader reader = decoder.beginStructure(desc);
        // seen gains bit 1 << index for each element read, e.g. a file with id and layers gives 1
        // | 16 = 17.
        int seen = 0;
        String v0 = null;
        String v1 = "";
        String v2 = "latin";
        java.util.List v3 = java.util.Collections.emptyList();
        java.util.Map v4 = new java.util.LinkedHashMap();
        boolean v5 = true;
        while (true) {
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v0 = reader.readString(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    v1 = reader.readString(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    v2 = reader.readString(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    v3 = (java.util.List) reader.readValue(desc, 3, new ListCodec(StringSerializer.INSTANCE), v3);
                    seen |= 8;
                    break;
                case 4:
                    v4 = (java.util.Map) reader.readValue(desc, 4, new HashMapSerializer(LayerDefSerializer.INSTANCE), v4);
                    seen |= 16;
                    break;
                case 5:
                    v5 = reader.readBoolean(desc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // Bit 1 is id; when it is missing, throwMissingFields reports it with seen as the fields
        // present, e.g. seen 2 when only title came.
        if ((seen & 1) != 1) {
            SerializerErrors.throwMissingFields(seen, 1, desc);
        }
        // Elements map to constructor arguments by position, so kind lands in version and
        // numberRow in symbolsAllowed.
        return new KeyboardLayoutData(v0, v1, v2, v3, v4, v5);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KeyboardLayoutData v = (KeyboardLayoutData) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // id has no default, so it is written on every call.
        out.encodeStringElement(desc, 0, v.id);
        if (out.shouldEncodeElementDefault(desc, 1) || !v.title.equals("")) {
            out.encodeStringElement(desc, 1, v.title);
        }
        // kind is held in version and compared with "latin", the decoder's default, so e.g. a "ja"
        // layout writes kind and a latin one leaves it out.
        if (out.shouldEncodeElementDefault(desc, 2) || !v.version.equals("latin")) {
            out.encodeStringElement(desc, 2, v.version);
        }
        if (out.shouldEncodeElementDefault(desc, 3) || !v.includes.equals(java.util.Collections.emptyList())) {
            out.encodeSerializableElement(desc, 3, new ListCodec(StringSerializer.INSTANCE), v.includes);
        }
        // A fresh empty LinkedHashMap equals any empty map, so an empty layers map is skipped.
        if (out.shouldEncodeElementDefault(desc, 4) || !v.layers.equals(new java.util.LinkedHashMap())) {
            out.encodeSerializableElement(desc, 4, new HashMapSerializer(LayerDefSerializer.INSTANCE), v.layers);
        }
        // numberRow is written only when false, or when defaults are requested.
        if (out.shouldEncodeElementDefault(desc, 5) || v.symbolsAllowed != true) {
            out.encodeBooleanElement(desc, 5, v.symbolsAllowed);
        }
        out.endStructure(desc);
    }
}
