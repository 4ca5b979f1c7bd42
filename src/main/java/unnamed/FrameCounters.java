/*
 * Running totals of dropped and rendered frames, kept in plain fields.
 */
package unnamed;

public final class FrameCounters {
    public long droppedFrames;
    public long renderedFrames;
}
