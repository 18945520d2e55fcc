package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * An open .kpack file: the header and the channel, from which sections are memory-mapped by name
 * (little-endian). Closing it closes the channel; buffers already mapped stay readable.
 */
public final class PackFile implements Closeable {
    public static final KPackReader Companion = new KPackReader();
    public final FileChannel channel;
    public final PackHeader header;

    public PackFile(FileChannel channel, PackHeader header) {
        this.channel = channel;
        this.header = header;
    }

    public final boolean contains(String name) {
        return header.section(name) != null;
    }

    /** Maps the named section read-only; throws PackFormatException when the pack lacks it. */
    public final MappedByteBuffer entry(String name) {
        PackSection section = header.section(name);
        if (section == null) {
            throw new java.io.UncheckedIOException(new PackFormatException("missing section " + name));
        }
        try {
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, section.offset, section.length);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            return buffer;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The named section as UTF-8 text, or null when absent. */
    public final String text(String name) {
        if (!contains(name)) {
            return null;
        }
        ByteBuffer buffer = entry(name);
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** True when every section's SHA-256 equals the hash its header entry names. */
    public final boolean isHashValid() {
        try {
            for (PackSection section : header.sections) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                ByteBuffer chunk = ByteBuffer.allocate(65536);
                long position = section.offset;
                long end = section.offset + section.length;
                while (position < end) {
                    chunk.clear();
                    chunk.limit((int) Math.min(chunk.capacity(), end - position));
                    int read = channel.read(chunk, position);
                    if (read <= 0) {
                        return false;
                    }
                    chunk.flip();
                    digest.update(chunk);
                    position += read;
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
                }
                if (!hex.toString().equals(section.sha256)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void close() {
        try {
            channel.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
