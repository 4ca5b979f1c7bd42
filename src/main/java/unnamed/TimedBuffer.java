package unnamed;

/**
 * Adds only a public offset field; i is passed straight to InputBufferBase.
 */
public class TimedBuffer extends InputBufferBase {
    public long offset;

    public TimedBuffer(int i) {
        super(i);
    }
}
