/*
 * Returns a new ARGB_8888 bitmap with every pixel's colour inverted and its alpha kept; the source
 * bitmap is left as it was.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapInverter {
    public static Bitmap invert(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // XOR with 0x00FFFFFF flips red, green and blue, e.g. 0xFF102030 becomes 0xFFEFDFCF.
            pixels[i] ^= 0x00FFFFFF;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
