/*
 * Converts a camera frame's three-plane YUV image to an ARGB_8888 bitmap pixel by pixel: sample
 * reads each plane with its strides, chroma is read at half resolution, and clamp keeps each
 * channel within 0 to 255.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

public abstract class FrameBitmaps {
    public static Bitmap toBitmap(CapturedFrame frame) {
        Image image = frame.proxy.getMediaImage();
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = sample(planes[0], x, y);
                // Chroma planes are half size each way, so pixel (5, 3) reads chroma at (2, 1);
                // subtracting 128 centres it on zero.
                int u = sample(planes[1], x / 2, y / 2) - 128;
                int v = sample(planes[2], x / 2, y / 2) - 128;
                // Luma 100 with v 50 gives 100 + 70.1 = 170.1, which rounds to 170.
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                // Alpha is always fully opaque.
                pixels[y * width + x] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    // A plane's value at (x, y), its row and pixel strides honoured.
    public static int sample(Image.Plane plane, int x, int y) {
        ByteBuffer buffer = plane.getBuffer();
        return buffer.get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xFF;
    }

    private static int clamp(float value) {
        // 300.4 rounds to 300 and clamps to 255; -3 becomes 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
