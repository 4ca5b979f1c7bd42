package unnamed;

/**
 * Adds only a public offset field; mode is passed straight to InputBufferBase.
 */
public class TimedBuffer extends InputBufferBase {
    public long offset;

    public TimedBuffer(int mode) {
        super(mode);
    }
}
