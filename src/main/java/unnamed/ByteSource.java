/*
 * A byte source used in order: open with a SourceSpec, read into part of a buffer, then close;
 * each step declares the checked exceptions it may throw.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public interface ByteSource {
    void open(SourceSpec spec) throws UnsupportedEncodingException, SourceReadException, InvalidContentException;

    int read(byte[] buffer, int offset, int length) throws UnsupportedEncodingException, SourceReadException, InvalidContentException;

    void close() throws ContentSourceException, FileSourceException, RawResourceException, LoaderException, AssetSourceException;
}
