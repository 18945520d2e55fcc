// Stand-in for kotlinx.serialization.json's tree decoders: read a parsed JSON tree through serializers.
package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Decoder over one parsed JSON value (see JsonParser). beginStructure returns a decoder over an
 * object, array or map whose ValueReader methods walk its elements.
 */
public final class JsonTreeDecoder implements Decoder, ValueReader {
    private static final int VALUE = 0, OBJECT = 1, ARRAY = 2, MAP = 3;

    public final JsonFormat format;
    public final Object value;
    private final int mode;
    private Iterator<Map.Entry<String, Object>> entries;
    private Map.Entry<String, Object> entry;
    private int position = -1;

    public JsonTreeDecoder(JsonFormat format, Object value) {
        this(format, value, VALUE);
    }

    private JsonTreeDecoder(JsonFormat format, Object value, int mode) {
        this.format = format;
        this.value = value;
        this.mode = mode;
        if (mode == OBJECT || mode == MAP) {
            entries = ((Map<String, Object>) value).entrySet().iterator();
        }
    }

    private static String describe(Object v) {
        if (v == null) {
            return "null";
        }
        if (v instanceof Map) {
            return "JSON object";
        }
        if (v instanceof List) {
            return "JSON array";
        }
        return "'" + v + "'";
    }

    private String asString(Object v) {
        if (v instanceof String) {
            return (String) v;
        }
        if (format.settings.isLenient && (v instanceof BigDecimal || v instanceof Boolean)) {
            return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
        }
        throw new SerializationException("Expected a string, got " + describe(v));
    }

    private BigDecimal asNumber(Object v) {
        if (v instanceof BigDecimal) {
            return (BigDecimal) v;
        }
        if (v instanceof String) {
            try {
                return new BigDecimal((String) v);
            } catch (NumberFormatException e) {
                // falls through to the error below
            }
        }
        throw new SerializationException("Expected a number, got " + describe(v));
    }

    private long asLong(Object v) {
        try {
            return asNumber(v).longValueExact();
        } catch (ArithmeticException e) {
            throw new SerializationException("Expected an integer, got " + describe(v));
        }
    }

    private int asInt(Object v) {
        long l = asLong(v);
        if (l != (int) l) {
            throw new SerializationException("Number " + l + " does not fit an Int");
        }
        return (int) l;
    }

    private boolean asBoolean(Object v) {
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof String && ("true".equals(v) || "false".equals(v))) {
            return "true".equals(v);
        }
        throw new SerializationException("Expected a boolean, got " + describe(v));
    }

    private char asChar(Object v) {
        String s = asString(v);
        if (s.length() != 1) {
            throw new SerializationException("Expected a single character, got " + describe(v));
        }
        return s.charAt(0);
    }

    // --- Decoder: the single value ---

    @Override
    public boolean decodeBoolean() {
        return asBoolean(value);
    }

    @Override
    public byte decodeByte() {
        // An int outside the byte range wraps in this stub: 300 passes asInt, then the cast gives
        // 44. kotlinx's decoder fails on an out-of-range byte instead.
        return (byte) asInt(value);
    }

    @Override
    public short decodeShort() {
        // Likewise a short wraps here (70000 gives 4464), where kotlinx fails.
        return (short) asInt(value);
    }

    @Override
    public char decodeChar() {
        return asChar(value);
    }

    @Override
    public int decodeInt() {
        return asInt(value);
    }

    @Override
    public long decodeLong() {
        return asLong(value);
    }

    @Override
    public float decodeFloat() {
        // A number too large for a float, or for a double in decodeDouble and readDouble, becomes
        // Infinity in this stub. kotlinx rejects a non-finite result unless
        // allowSpecialFloatingPointValues is set.
        return asNumber(value).floatValue();
    }

    @Override
    public double decodeDouble() {
        return asNumber(value).doubleValue();
    }

    @Override
    public String decodeString() {
        return asString(value);
    }

    @Override
    public boolean decodeNotNullMark() {
        return value != null;
    }

    @Override
    public Object decodeNull() {
        return null;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public ValueReader beginStructure(SerialDescriptor descriptor) {
        DescriptorKind kind = descriptor.getKind();
        if (kind == DescriptorKind.LIST) {
            if (!(value instanceof List)) {
                throw new SerializationException("Expected a JSON array for " + descriptor.getSerialName() + ", got " + describe(value));
            }
            return new JsonTreeDecoder(format, value, ARRAY);
        }
        if (!(value instanceof Map)) {
            throw new SerializationException("Expected a JSON object for " + descriptor.getSerialName() + ", got " + describe(value));
        }
        return new JsonTreeDecoder(format, value, kind == DescriptorKind.MAP ? MAP : OBJECT);
    }

    // --- ValueReader: elements of an object, array or map ---

    @Override
    public int count(SerialDescriptor descriptor) {
        switch (mode) {
            case ARRAY:
                return ++position < ((List<?>) value).size() ? position : -1;
            case MAP:
                // Keys are even indices, values odd: two indices per entry.
                position++;
                if (position % 2 == 0) {
                    if (!entries.hasNext()) {
                        return -1;
                    }
                    entry = entries.next();
                }
                return position;
            case OBJECT:
                JsonSettings settings = format.settings;
                while (entries.hasNext()) {
                    entry = entries.next();
                    int index = descriptor.getElementIndex(entry.getKey());
                    if (index == SerialDescriptor.UNKNOWN_NAME) {
                        if (settings.ignoreUnknownKeys) {
                            continue;
                        }
                        throw new SerializationException("Encountered an unknown key '" + entry.getKey() + "' in " + descriptor.getSerialName());
                    }
                    // Only a null is coerced in this stub; kotlinx's coerceInputValues also treats
                    // an unknown enum name as absent for an optional element.
                    if (entry.getValue() == null && settings.coerceInputValues && descriptor.isElementOptional(index)
                            && !descriptor.getElementDescriptor(index).isNullable()) {
                        continue;
                    }
                    return index;
                }
                return -1;
            default:
                throw new IllegalStateException("Not a structure");
        }
    }

    private Object element(int index) {
        switch (mode) {
            case ARRAY:
                return ((List<?>) value).get(index);
            case MAP:
                return index % 2 == 0 ? entry.getKey() : entry.getValue();
            case OBJECT:
                return entry.getValue();
            default:
                throw new IllegalStateException("Not a structure");
        }
    }

    @Override
    public boolean readBoolean(SerialDescriptor descriptor, int index) {
        return asBoolean(element(index));
    }

    @Override
    public byte readByte(SerialDescriptor descriptor, int index) {
        // Wraps out-of-range values like decodeByte, unlike kotlinx.
        return (byte) asInt(element(index));
    }

    @Override
    public Decoder readItem(SerialDescriptor descriptor, int index) {
        return new JsonTreeDecoder(format, element(index));
    }

    @Override
    public char readChar(SerialDescriptor descriptor, int index) {
        return asChar(element(index));
    }

    @Override
    public double readDouble(SerialDescriptor descriptor, int index) {
        return asNumber(element(index)).doubleValue();
    }

    @Override
    public float readFloat(SerialDescriptor descriptor, int index) {
        return asNumber(element(index)).floatValue();
    }

    @Override
    public int readInt(SerialDescriptor descriptor, int index) {
        return asInt(element(index));
    }

    @Override
    public long readLong(SerialDescriptor descriptor, int index) {
        return asLong(element(index));
    }

    @Override
    public Object readValue(SerialDescriptor descriptor, int index, KSerializer loader, Object previousValue) {
        return loader.deserialize(new JsonTreeDecoder(format, element(index)));
    }

    /** Like readValue, but a JSON null gives null whatever the serializer. */
    @Override
    public Object readValueOrDefault(SerialDescriptor descriptor, int index, KSerializer loader, Object previousValue) {
        Object v = element(index);
        return v == null ? null : loader.deserialize(new JsonTreeDecoder(format, v));
    }

    @Override
    public short readShort(SerialDescriptor descriptor, int index) {
        // Wraps out-of-range values like decodeShort, unlike kotlinx.
        return (short) asInt(element(index));
    }

    @Override
    public String readString(SerialDescriptor descriptor, int index) {
        return asString(element(index));
    }

    /** Ends the structure; the tree is already parsed, so nothing is left to consume. */
    @Override
    public void reset(SerialDescriptor descriptor) {
        entries = null;
    }
}
