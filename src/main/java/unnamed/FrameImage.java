/*
 * Gives access to a frame's media image, which may be null.
 */
package unnamed;

import android.media.Image;

public interface FrameImage {
    Image getMediaImage();
}
