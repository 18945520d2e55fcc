/*
 * Reads and checks the header of a pack file. The file starts with an 8-byte fixed part, and a
 * JSON header follows at offset 8. That header is decoded into PackHeader and then checked for
 * format version and section bounds. getKPackReader does all of the reading and checking.
 * openKPack keeps the channel open inside a PackFile for later reads, while readKPack closes the
 * file and returns only the header.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.List;

public final class KPackReader {
    /**
     * The channel is closed here only on failure; on success its ownership passes to the returned
     * PackFile, so the caller must close that instead.
     */
    public static PackFile openKPack(File file) throws IOException {
        FileChannel channel = new RandomAccessFile(file, "r").getChannel();
        try {
            channel.getClass();
            return new PackFile(channel, getKPackReader(channel));
        } catch (Exception e) {
            channel.close();
            throw e;
        }
    }

    /**
     * On success the file is closed before returning. On any throw Closer.closeFinally closes it
     * together with the thrown error. rethrow then passes even checked IOExceptions through
     * undeclared.
     */
    public static PackHeader readKPack(File file) {
        try {
            PackHeader kPackReader;
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                KPackReader companion = PackFile.Companion;
                FileChannel channel = randomAccessFile.getChannel();
                channel.getClass();
                companion.getClass();
                kPackReader = getKPackReader(channel);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closer.closeFinally(randomAccessFile, th);
                }
            }
            randomAccessFile.close();
            return kPackReader;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads with absolute positions on the channel, so its current position is neither used nor
     * moved.
     */
    public static PackHeader getKPackReader(FileChannel fileChannel) throws IOException {
        // Fixed part: 4-byte magic followed by the header length, little endian
        ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        if (fileChannel.read(buffer, 0L) != 8) {
            throw new PackFormatException("file too short");
        }
        ((Buffer) buffer).flip();
        byte[] magic = new byte[4];
        buffer.get(magic);
        if (!KotlinStrings.decodeUtf8(magic).equals("KPK1")) {
            throw new PackFormatException("not a kpack file");
        }
        int headerLength = buffer.getInt();
        // The header must be 1 to 1048576 bytes; for example 0 or 2000000 is rejected before any
        // buffer of that size is allocated.
        if (headerLength <= 0 || headerLength > 1048576) {
            throw new PackFormatException(TextConcat.appendInt("bad header length ", headerLength));
        }
        ByteBuffer headerBuffer = ByteBuffer.allocate(headerLength);
        // The header is read right after the 8-byte fixed part; fewer bytes than the stated length
        // means the file ends early.
        if (fileChannel.read(headerBuffer, 8L) != headerLength) {
            throw new PackFormatException("truncated header");
        }
        JsonFormat json = JsonFormats.instance;
        byte[] bytes = headerBuffer.array();
        bytes.getClass();
        String text = KotlinStrings.decodeUtf8(bytes);
        ModuleSet module = json.module;
        PackHeader header = (PackHeader) json.decodeFromString(PackHeader.Companion.serializer(), text);
        int formatVersion = header.formatVersion;
        // Versions up to 1 are accepted; for example a header with formatVersion 2 is refused.
        if (formatVersion > 1) {
            throw new PackFormatException(TextConcat.wrapInt(formatVersion, "pack format ", " is newer than this app understands"));
        }
        long size = fileChannel.size();
        for (PackSection section : header.sections) {
            long offset = section.offset;
            if (offset >= 0L) {
                long length = section.length;
                // Each section must fit inside the file: with size 100, offset 90 and length 10
                // pass, but offset 90 and length 20 end at 110 and throw.
                if (length >= 0L && offset + length <= size) {
                    continue;
                }
            }
            throw new PackFormatException(TextConcat.surround("section ", section.name, " out of bounds"));
        }
        // Reached only when every section passed; a header with no sections passes as is.
        return header;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
