/*
 * Receives caption bytes with the time in microseconds they belong to.
 */
package unnamed;

public interface CaptionOutput {
    void sampleData(long timeUs, byte[] data);
}
