/*
 * Byte input that an Extractor sniffs with peek and parses with read into part of a buffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface ExtractorInput {
    // Copies the next length bytes into target without reading them.
    void peek(byte[] target, int length) throws EOFException;

    int read(byte[] target, int offset, int length) throws IOException;
}
