/*
 * Maps a time in microseconds to a frame index.
 */
package unnamed;

public interface FrameIndexMapper {
    long clampFrameIndex(long timeUs);
}
