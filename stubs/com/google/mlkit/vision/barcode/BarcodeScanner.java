// Stand-in for the barcode scanning library: decodes with ZXing, from a media image's Y plane or a
// bitmap's pixels, and completes a task with the decoded values (none found: an empty list).
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

import unnamed.FrameBitmaps;
import unnamed.PendingTask;
import unnamed.TaskImpl;

public class BarcodeScanner {
    public PendingTask process(InputImage image) {
        TaskImpl task = new TaskImpl();
        try {
            // Decodes at most one code, ignores rotationDegrees and completes before returning,
            // unlike ML Kit, which reports every barcode found, applies rotation and completes
            // asynchronously.
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image)))).getText();
            task.setResult(Collections.singletonList(text));
        } catch (NotFoundException e) {
            task.setResult(Collections.emptyList());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    private static LuminanceSource luminance(InputImage image) {
        if (image.mediaImage == null) {
            Bitmap bitmap = image.bitmap;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        int width = image.mediaImage.getWidth();
        int height = image.mediaImage.getHeight();
        Image.Plane plane = image.mediaImage.getPlanes()[0];
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luma[y * width + x] = (byte) FrameBitmaps.sample(plane, x, y);
            }
        }
        return new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false);
    }
}
