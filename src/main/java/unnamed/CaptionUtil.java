/*
 * Walks the SEI messages in a ParsableBuffer, reading each message's type and size with readSize
 * and then jumping to the payload end, so skipped or partly read payloads never put the walk out
 * of step. Only matching caption payloads reach the outputs.
 */
package unnamed;

import java.util.Arrays;

public abstract class CaptionUtil {
    private static final int USER_ID_GA94 = 0x47413934;

    /**
     * Hands the cc data of each ATSC caption message in the SEI to every output at timeUs; other
     * messages are skipped.
     */
    public static void consume(long timeUs, ParsableBuffer sei, CaptionOutput[] outputs) {
        // A type and a size need at least two bytes, so a single trailing byte ends the loop.
        while (sei.limit - sei.position > 1) {
            int payloadType = readSize(sei);
            int payloadSize = readSize(sei);
            int next = sei.position + payloadSize;
            // A truncated size or a payload running past limit stops parsing of the whole SEI.
            if (payloadSize == -1 || next > sei.limit) {
                return;
            }
            // Registered user data: country, provider, user id and user data type come first.
            if (payloadType == 4 && payloadSize >= 10 && sei.readUnsignedByte() == 0xB5 && sei.readUnsignedShort() == 0x0031 && sei.readInt() == USER_ID_GA94 && sei.readUnsignedByte() == 3) {
                // Each cc entry is three bytes, so this count sets how many bytes to copy.
                int ccCount = sei.readUnsignedByte() & 0x1F;
                // The byte after the count is em_data.
                int start = sei.position + 1;
                // Clamped to the payload end: a count of 20 asks for 60 bytes but gets fewer when
                // the payload is shorter.
                byte[] ccData = Arrays.copyOfRange(sei.bytes, start, Math.min(start + ccCount * 3, next));
                for (CaptionOutput output : outputs) {
                    output.sampleData(timeUs, ccData);
                }
            }
            // Resynchronises on the payload end even when the header check failed partway through.
            sei.position = next;
        }
    }

    // A size is a run of 0xFF bytes plus a last byte; -1 when the data ends first.
    private static int readSize(ParsableBuffer sei) {
        int size = 0;
        int b;
        do {
            if (sei.position == sei.limit) {
                return -1;
            }
            b = sei.readUnsignedByte();
            // Bytes FF FF 05 give 255 + 255 + 5 = 515.
            size += b;
        } while (b == 0xFF);
        return size;
    }
}
