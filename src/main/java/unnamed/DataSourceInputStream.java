/*
 * Adapts a ByteSource to the InputStream API. The first read opens the source with the stored
 * options. Every read form, single-byte and whole-array included, goes through the three-argument
 * read. close releases the source once and marks the stream closed, so later reads fail the state
 * check.
 */
package unnamed;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class DataSourceInputStream extends InputStream {
    public boolean closed = false;
    public boolean started = false;
    public final ByteSource source;
    public final SourceSpec options;
    /**
     * One-byte scratch array shared by every call to read(), which avoids an allocation per byte.
     */
    public final byte[] singleByte;

    public DataSourceInputStream(ByteSource source, SourceSpec options) {
        this.source = source;
        this.options = options;
        singleByte = new byte[1];
    }

    @Override
    public final void close() throws ContentSourceException, FileSourceException, RawResourceException, LoaderException, AssetSourceException {
        // Later close calls do nothing. If source.close throws, closed stays false, so the next
        // close tries again.
        if (!closed) {
            source.close();
            closed = true;
        }
    }

    @Override
    public final int read(byte[] buffer, int off, int len) throws UnsupportedEncodingException, SourceReadException, InvalidContentException {
        StateChecks.checkState(!closed);

        // The source is opened lazily on the first read.
        if (!started) {
            source.open(options);
            // The flag is set only after open returns, so an open that throws is attempted again
            // on the next read.
            started = true;
        }

        return source.read(buffer, off, len);
    }

    @Override
    public final int read(byte[] buffer) throws UnsupportedEncodingException, SourceReadException, InvalidContentException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() throws UnsupportedEncodingException, SourceReadException, InvalidContentException {
        int bytesRead = read(singleByte, 0, singleByte.length);

        if (bytesRead == -1) {
            return -1;
        } else {
            // The mask maps the byte to 0..255, so a stored 0xFF returns 255 instead of -1, which
            // would look like end of stream.
            return singleByte[0] & 0xFF;
        }
    }
}
