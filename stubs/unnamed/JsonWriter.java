// Stand-in for kotlinx.serialization.json's streaming JSON encoder.
package unnamed;

/**
 * Encoder writing compact JSON text. Each open object, array or map has its own JsonWriter that
 * writes separators and (for objects) the element names before each element.
 */
public final class JsonWriter implements Encoder {
    public static final int TOP = 0, OBJECT = 1, ARRAY = 2, MAP = 3;

    public final JsonFormat format;
    public final StringBuilder out;
    public final int mode;
    private boolean first = true;

    public JsonWriter(JsonFormat format, StringBuilder out, int mode) {
        this.format = format;
        this.out = out;
        this.mode = mode;
    }

    /**
     * A map key is written however its serializer writes it, so an Int key comes out unquoted, as
     * in {1:"a"}; kotlinx quotes every map key, giving {"1":"a"}.
     */
    @Override
    public void encodeElement(SerialDescriptor descriptor, int index) {
        if (mode == MAP && index % 2 == 1) {
            out.append(':');
            return;
        }
        if (!first) {
            out.append(',');
        }
        first = false;
        if (mode == OBJECT) {
            writeString(descriptor.getElementName(index));
            out.append(':');
        }
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return format.settings.encodeDefaults;
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        // Without explicit nulls a null element is left out of an object altogether.
        if (value == null && mode == OBJECT && !format.settings.explicitNulls) {
            return;
        }
        encodeElement(descriptor, index);
        encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public Encoder beginStructure(SerialDescriptor descriptor) {
        DescriptorKind kind = descriptor.getKind();
        if (kind == DescriptorKind.LIST) {
            out.append('[');
            return new JsonWriter(format, out, ARRAY);
        }
        out.append('{');
        return new JsonWriter(format, out, kind == DescriptorKind.MAP ? MAP : OBJECT);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        out.append(mode == ARRAY ? ']' : '}');
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public void encodeBoolean(boolean value) {
        out.append(value);
    }

    @Override
    public void encodeByte(byte value) {
        out.append(value);
    }

    @Override
    public void encodeShort(short value) {
        out.append(value);
    }

    @Override
    public void encodeChar(char value) {
        writeString(String.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        out.append(value);
    }

    @Override
    public void encodeLong(long value) {
        out.append(value);
    }

    @Override
    public void encodeFloat(float value) {
        checkFinite(value);
        out.append(value);
    }

    @Override
    public void encodeDouble(double value) {
        checkFinite(value);
        out.append(value);
    }

    private static void checkFinite(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new SerializationException("Unexpected special floating-point value " + value + " in JSON");
        }
    }

    @Override
    public void encodeString(String value) {
        writeString(value);
    }

    @Override
    public void encodeNull() {
        out.append("null");
    }

    private void writeString(String s) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
