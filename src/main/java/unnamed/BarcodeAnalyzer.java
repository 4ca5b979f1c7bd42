/*
 * Holds one barcode scan setup: where results go, the scan speed, a throttle flag with its delay,
 * whether frames are inverted, and the scanner and image factory in use. finishFrame releases a
 * frame's resources exactly once, however many paths race to finish it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeAnalyzer {
    public final ScanResultSink resultSink;
    public final ScanSpeed speed;
    /**
     * Set while scanning is paused; IndexedRunnable clears it.
     */
    public boolean throttled;
    public final long throttleDelayMs;
    public final boolean invertImage;
    /**
     * By default wraps the media image with its rotation; it can be replaced to build InputImages
     * another way.
     */
    public ImageFactory imageFactory = InputImage::fromMediaImage;
    public BarcodeScanner scanner = new BarcodeScanner();

    public BarcodeAnalyzer(ScanResultSink resultSink, ScanSpeed speed, long throttleDelayMs, boolean invertImage) {
        this.resultSink = resultSink;
        this.speed = speed;
        this.throttleDelayMs = throttleDelayMs;
        this.invertImage = invertImage;
    }

    // The first call recycles the inverted bitmap, if any, and closes the frame.
    public static void finishFrame(AtomicBoolean finished, ObjectHolder inverted, CapturedFrame frame) {
        // The atomic swap keeps racing threads from recycling the bitmap or closing the image
        // twice; later callers find true and do nothing.
        if (finished.compareAndSet(false, true)) {
            if (inverted.value != null) {
                ((Bitmap) inverted.value).recycle();
            }
            frame.close();
        }
    }
}
