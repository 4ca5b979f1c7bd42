/*
 * A media parser: sniff checks the format, init attaches the output that read then feeds until the
 * input ends, and seek and release manage its position and resources.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws EOFException;

    void init(ExtractorOutput output);

    // 0 while more input remains, -1 at the end.
    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
