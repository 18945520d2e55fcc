/*
 * Maps KeyDef to the element names of the layout files and back. Several names differ from the
 * fields: "t" is type, "flick" is curve, "cycle" is alternates, "repeat" is isDefault,
 * "quickPopup" is repeatable and "commitOnDown" is pinned. deserialize starts every element at its
 * default and overwrites those present. serialize writes only non-default values, unless the
 * encoder asks for defaults, so a key written and read again comes back the same.
 */
package unnamed;

/** Serializer of a key (KeyDef); element names as in the layout files ("t" is the key type). */
public final class KeyDefSerializer implements TreeNode {
    public static final KeyDefSerializer INSTANCE = new KeyDefSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Twelve elements, all optional. Their indices 0 to 11 are the switch cases and the
        // positions of the KeyDef constructor arguments.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.layout.KeyDef", INSTANCE, 12);
        d.addElement("t", true);
        d.addElement("label", true);
        d.addElement("action", true);
        d.addElement("width", true);
        d.addElement("popup", true);
        d.addElement("flick", true);
        d.addElement("cycle", true);
        d.addElement("repeat", true);
        d.addElement("icon", true);
        d.addElement("hint", true);
        d.addElement("quickPopup", true);
        d.addElement("commitOnDown", true);
        DESCRIPTOR = d;
    }

    private KeyDefSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        // Kept in index order. Strings, flick and repeat are wrapped as nullable, popup and cycle
        // are string lists, and width and the last two flags are plain primitives.
        return new KSerializer[]{new NullableWrapper(StringSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE), FloatSerializer.INSTANCE, new ListCodec(StringSerializer.INSTANCE), new NullableWrapper(FlickDefSerializer.INSTANCE), new ListCodec(StringSerializer.INSTANCE), new NullableWrapper(BooleanSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE), new NullableWrapper(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
        float v3 = 0.0f;
        // These starting values are the defaults an absent element keeps: null, 0f, empty lists
        // and false. They match what serialize leaves out.
        java.util.List v4 = java.util.Collections.emptyList();
        CurveDef v5 = null;
        java.util.List v6 = java.util.Collections.emptyList();
        Boolean v7 = null;
        String v8 = null;
        String v9 = null;
        boolean v10 = false;
        boolean v11 = false;
        while (true) {
            int index = reader.count(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value is passed along as the fallback for the read.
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
                    v3 = reader.readFloat(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // popup is read through a non-nullable list codec, so it stays a list and is
                    // never null.
                    v4 = (java.util.List) reader.readValue(desc, 4, new ListCodec(StringSerializer.INSTANCE), v4);
                    seen |= 16;
                    break;
                case 5:
                    // A flick is an object decoded by FlickDefSerializer and may be null.
                    v5 = (CurveDef) reader.readValue(desc, 5, new NullableWrapper(FlickDefSerializer.INSTANCE), v5);
                    seen |= 32;
                    break;
                case 6:
                    // "cycle" fills alternates, the key's list of cycled strings.
                    v6 = (java.util.List) reader.readValue(desc, 6, new ListCodec(StringSerializer.INSTANCE), v6);
                    seen |= 64;
                    break;
                case 7:
                    // repeat has three states. Null means unset, which the KeyDef doc says lets
                    // only backspace repeat. true or false is an explicit choice.
                    v7 = (Boolean) reader.readValueOrDefault(desc, 7, new NullableWrapper(BooleanSerializer.INSTANCE), v7);
                    seen |= 128;
                    break;
                case 8:
                    v8 = (String) reader.readValueOrDefault(desc, 8, new NullableWrapper(StringSerializer.INSTANCE), v8);
                    seen |= 256;
                    break;
                case 9:
                    v9 = (String) reader.readValueOrDefault(desc, 9, new NullableWrapper(StringSerializer.INSTANCE), v9);
                    seen |= 512;
                    break;
                case 10:
                    v10 = reader.readBoolean(desc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    v11 = reader.readBoolean(desc, 11);
                    seen |= 2048;
                    break;
                default:
                    // An index past 11 cannot be mapped to any KeyDef field, so decoding fails.
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // A file entry {"label":"a"} gives a KeyDef with label "a", a null type and action, width
        // 0f, empty popup and alternates, a null curve, isDefault and icon and hint, and both
        // flags false.
        return new KeyDef(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        KeyDef v = (KeyDef) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        // Nullable strings are written only when set.
        if (out.shouldEncodeElementDefault(desc, 0) || v.type != null) {
            out.encodeNullableSerializableElement(desc, 0, new NullableWrapper(StringSerializer.INSTANCE), v.type);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || v.label != null) {
            out.encodeNullableSerializableElement(desc, 1, new NullableWrapper(StringSerializer.INSTANCE), v.label);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || v.action != null) {
            out.encodeNullableSerializableElement(desc, 2, new NullableWrapper(StringSerializer.INSTANCE), v.action);
        }
        // A width of exactly 0f is left out, and reading it back restores 0f from the default.
        if (out.shouldEncodeElementDefault(desc, 3) || v.width != 0.0f) {
            out.encodeFloatElement(desc, 3, v.width);
        }
        // equals against the empty list is true for any empty list, so an empty popup is never
        // written.
        if (out.shouldEncodeElementDefault(desc, 4) || !v.popup.equals(java.util.Collections.emptyList())) {
            out.encodeSerializableElement(desc, 4, new ListCodec(StringSerializer.INSTANCE), v.popup);
        }
        if (out.shouldEncodeElementDefault(desc, 5) || v.curve != null) {
            out.encodeNullableSerializableElement(desc, 5, new NullableWrapper(FlickDefSerializer.INSTANCE), v.curve);
        }
        if (out.shouldEncodeElementDefault(desc, 6) || !v.alternates.equals(java.util.Collections.emptyList())) {
            out.encodeSerializableElement(desc, 6, new ListCodec(StringSerializer.INSTANCE), v.alternates);
        }
        // Only null is skipped here, so an explicit false is still written. This keeps "repeat":
        // false apart from an unset repeat.
        if (out.shouldEncodeElementDefault(desc, 7) || v.isDefault != null) {
            out.encodeNullableSerializableElement(desc, 7, new NullableWrapper(BooleanSerializer.INSTANCE), v.isDefault);
        }
        if (out.shouldEncodeElementDefault(desc, 8) || v.icon != null) {
            out.encodeNullableSerializableElement(desc, 8, new NullableWrapper(StringSerializer.INSTANCE), v.icon);
        }
        if (out.shouldEncodeElementDefault(desc, 9) || v.hint != null) {
            out.encodeNullableSerializableElement(desc, 9, new NullableWrapper(StringSerializer.INSTANCE), v.hint);
        }
        // quickPopup is written only when true, and absent reads back as false.
        if (out.shouldEncodeElementDefault(desc, 10) || v.repeatable != false) {
            out.encodeBooleanElement(desc, 10, v.repeatable);
        }
        if (out.shouldEncodeElementDefault(desc, 11) || v.pinned != false) {
            // commitOnDown likewise appears only when true.
            out.encodeBooleanElement(desc, 11, v.pinned);
        }
        // Closes the object after all twelve checks, which run in index order.
        out.endStructure(desc);
    }
}
