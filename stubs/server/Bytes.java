package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** A growing little-endian byte buffer for pack sections. */
public final class Bytes {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public static byte[] intLE(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    public Bytes putInt(int value) {
        out.writeBytes(intLE(value));
        return this;
    }

    public Bytes putShort(int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
        return this;
    }

    public Bytes putByte(int value) {
        out.write(value & 0xff);
        return this;
    }

    public Bytes putFloat(float value) {
        return putInt(Float.floatToIntBits(value));
    }

    public Bytes putBytes(byte[] bytes) {
        out.writeBytes(bytes);
        return this;
    }

    public Bytes putUtf8(String text) {
        return putBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return out.size();
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
