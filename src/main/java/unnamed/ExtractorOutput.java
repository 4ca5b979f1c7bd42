/*
 * Receives what an Extractor finds: each track's MIME type and sample bytes.
 */
package unnamed;

public interface ExtractorOutput {
    void track(String mimeType);

    void sample(byte[] data);
}
