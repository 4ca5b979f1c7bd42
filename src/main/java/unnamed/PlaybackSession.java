/*
 * Mutable per-session frame counters, plus the current track format and data type.
 */
package unnamed;

public final class PlaybackSession {
    public TrackFormat trackFormat;
    public long droppedFrames;
    public long renderedFrames;
    public int dataType;
}
