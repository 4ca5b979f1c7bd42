/*
 * Calls go sniff, then init, then repeated read: sniff checks the header, init declares the one
 * track, and read buffers everything until the input ends, then emits it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Takes an image whose first length bytes, read big-endian, equal signature: its whole input
 * becomes one sample of the one track.
 */
public class SignatureExtractor implements Extractor {
    public final int signature;
    public final int length;
    public final String mimeType;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public ExtractorOutput output;

    public SignatureExtractor(int signature, int length, String mimeType) {
        this.signature = signature;
        this.length = length;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws EOFException {
        byte[] head = new byte[length];
        input.peek(head, length);
        int value = 0;
        for (byte b : head) {
            // Read big-endian, bytes 0x12 0x34 with length 2 give 0x1234; length 0 gives 0.
            value = value << 8 | b & 0xFF;
        }
        return value == signature;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        output.track(mimeType);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        byte[] chunk = new byte[4096];
        int count = input.read(chunk, 0, chunk.length);
        // Returning 0 asks for another read; nothing is emitted until the input ends.
        if (count != -1) {
            buffer.write(chunk, 0, count);
            return 0;
        }
        // At the end of input the whole buffer becomes one sample and -1 signals completion; the
        // reset readies the buffer for reuse.
        output.sample(buffer.toByteArray());
        buffer.reset();
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Discards partial data so that a seek starts a fresh sample.
        buffer.reset();
    }

    @Override
    public void release() {
        buffer.reset();
    }
}
