/*
 * Its zero-length signature always matches, so it accepts any input whole as one JPEG sample.
 */
package unnamed;

public final class RawExtractor extends SignatureExtractor {
    public RawExtractor() {
        super(0, 0, "image/jpeg");
    }
}
