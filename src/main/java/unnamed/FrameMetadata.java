/*
 * Reports how far, in degrees, a frame is rotated.
 */
package unnamed;

public interface FrameMetadata {
    int getRotationDegrees();
}
