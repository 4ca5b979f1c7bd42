/*
 * Pairs a frame's metadata with its image proxy; closing it closes the underlying media image when
 * there is one.
 */
package unnamed;

import android.media.Image;

public class CapturedFrame {
    public final FrameMetadata frameInfo;
    public final FrameImage proxy;

    public CapturedFrame(FrameMetadata frameInfo, FrameImage proxy) {
        this.frameInfo = frameInfo;
        this.proxy = proxy;
    }

    public void close() {
        Image image = proxy.getMediaImage();
        if (image != null) {
            image.close();
        }
    }
}
