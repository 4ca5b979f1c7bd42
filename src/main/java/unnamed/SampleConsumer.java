/*
 * Takes the buffered sample data for a timestamp in microseconds.
 */
package unnamed;

public interface SampleConsumer {
    void flushTo(long timeUs, ParsableBuffer buffer);
}
