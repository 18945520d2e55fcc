/*
 * Reads and writes one layout's touch stats as a five-element structure in which every element is
 * optional: layout, numberRow, landscape, the heatmap as a flat int list, and per-key aims coded
 * by KeyAimSerializer. Decoding starts from defaults, overwrites what arrives and copies the
 * result into a fresh LayoutStats. The heatmap passes through cells and cellList, which convert
 * between the fixed 1440-int array and a list. Encoding leaves out default-valued elements, except
 * the heatmap, which it always writes.
 */
package unnamed;

/** Serializer of one layout's touch stats (TypingStats.LayoutTouches). */
public final class LayoutTouchesSerializer implements TreeNode {
    public static final LayoutTouchesSerializer INSTANCE = new LayoutTouchesSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("dev.me0w.keyb.stats.TypingStats.LayoutTouches", INSTANCE, 5);
        d.addElement("layout", true);
        d.addElement("numberRow", true);
        d.addElement("landscape", true);
        d.addElement("heatmap", true);
        d.addElement("aims", true);
        DESCRIPTOR = d;
    }

    private LayoutTouchesSerializer() {
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, new ListCodec(IntSerializer.INSTANCE), new HashMapSerializer(KeyAimSerializer.INSTANCE)};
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
        String v0 = "";
        boolean v1 = false;
        boolean v2 = false;
        // Without a heatmap element the grid stays all zeros, 60 * 24 = 1440 cells.
        int[] v3 = new int[LayoutStats.COLUMNS * LayoutStats.ROWS];
        java.util.Map v4 = new java.util.LinkedHashMap();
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
                    v1 = reader.readBoolean(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    v2 = reader.readBoolean(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The list is read with no prior value and then fitted to the grid by cells,
                    // so the grid keeps its 1440 length whatever the stored list length.
                    v3 = cells((java.util.List) reader.readValue(desc, 3, new ListCodec(IntSerializer.INSTANCE), null));
                    seen |= 8;
                    break;
                case 4:
                    v4 = (java.util.Map) reader.readValue(desc, 4, new HashMapSerializer(KeyAimSerializer.INSTANCE), v4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.reset(desc);
        // The no-arg constructor sets defaults and allocates its own grid and map, and each is
        // then replaced by the decoded values.
        LayoutStats result = new LayoutStats();
        result.layout = v0;
        result.numberRow = v1;
        result.landscape = v2;
        result.cells = v3;
        result.aims = v4;
        return result;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LayoutStats v = (LayoutStats) value;
        SerialDescriptor desc = DESCRIPTOR;
        Encoder out = encoder.beginStructure(desc);
        if (out.shouldEncodeElementDefault(desc, 0) || !v.layout.equals("")) {
            out.encodeStringElement(desc, 0, v.layout);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || v.numberRow != false) {
            out.encodeBooleanElement(desc, 1, v.numberRow);
        }
        if (out.shouldEncodeElementDefault(desc, 2) || v.landscape != false) {
            out.encodeBooleanElement(desc, 2, v.landscape);
        }
        // The heatmap has no default check and is written in full on every call, 1440 ints even
        // when all are zero.
        out.encodeSerializableElement(desc, 3, new ListCodec(IntSerializer.INSTANCE), cellList(v.cells));
        // Empty aims are skipped, since a fresh LinkedHashMap equals any empty map.
        if (out.shouldEncodeElementDefault(desc, 4) || !v.aims.equals(new java.util.LinkedHashMap())) {
            out.encodeSerializableElement(desc, 4, new HashMapSerializer(KeyAimSerializer.INSTANCE), v.aims);
        }
        out.endStructure(desc);
    }

    /** The stored heatmap as the fixed 60 x 24 grid (missing cells 0, extra ones dropped). */
    private static int[] cells(java.util.List list) {
        // Copies min(1440, list size) values: a 10-value list fills cells 0-9 and leaves the rest
        // 0, and a 1500-value list keeps its first 1440.
        int[] cells = new int[LayoutStats.COLUMNS * LayoutStats.ROWS];
        for (int i = 0; i < cells.length && i < list.size(); i++) {
            // Each element is taken as a Number and narrowed with intValue.
            cells[i] = ((Number) list.get(i)).intValue();
        }
        return cells;
    }

    private static java.util.List cellList(int[] cells) {
        // Boxes every cell in index order, the grid's row-major order, so cells turns the list
        // back into the same 1440 values.
        java.util.ArrayList list = new java.util.ArrayList(cells.length);
        for (int c : cells) {
            list.add(c);
        }
        return list;
    }
}
