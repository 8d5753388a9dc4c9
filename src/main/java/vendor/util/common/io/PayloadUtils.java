package vendor.util.common.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel payload that the channel packer writes into the APK Signing Block (the block
 * right before the central directory) as one ID-value entry, UTF-8 JSON.
 */
public class PayloadUtils {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /**
     * Returns the payload, or null when the APK has no signing block, no such entry, or can't be read.
     */
    public static String readPayload(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(file);
            if (cdOffset < 32) return null;
            byte[] footer = new byte[24];
            file.seek(cdOffset - 24);
            file.readFully(footer);
            if (!"APK Sig Block 42".equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) return null;
            long size = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0);
            long start = cdOffset - size - 8;
            if (size < 24 || size > Integer.MAX_VALUE || start < 0) return null;
            byte[] pairs = new byte[(int) (size - 24)];
            file.seek(start + 8);
            file.readFully(pairs);
            ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 12) {
                long length = buffer.getLong();
                if (length < 4 || length > buffer.remaining()) return null;
                int id = buffer.getInt();
                if (id == CHANNEL_BLOCK_ID) return new String(pairs, buffer.position(), (int) length - 4, StandardCharsets.UTF_8);
                buffer.position(buffer.position() + (int) length - 4);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    // Offset of the central directory, from the End of Central Directory record; -1 when not a zip.
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < 22) return -1;
        byte[] tail = new byte[(int) Math.min(length, 22 + 0xffff)];
        file.seek(length - tail.length);
        file.readFully(tail);
        ByteBuffer buffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = tail.length - 22; i >= 0; i--) {
            if (buffer.getInt(i) == 0x06054b50 && (buffer.getShort(i + 20) & 0xffff) == tail.length - 22 - i) {
                return buffer.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }
}
