/*
 * Robolectric tests of BarcodeAnalyzer driven by synthetic QR frames. A recording scanner and a
 * proxy sink capture what was scanned and reported, and closes counts the images released. Each
 * test pushes frames through analyze and then checks the reports, the scans and the closes.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    static final int SIZE = 120;

    /**
     * Holds the first argument of every sink call, both decoded lists and error messages.
     */
    final ArrayList<Object> reports = new ArrayList<>();
    final ArrayList<InputImage> scanned = new ArrayList<>();
    int closes;

    final ScanResultSink sink = (ScanResultSink) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ScanResultSink.class}, (proxy, method, args) -> reports.add(args[0]));

    BarcodeAnalyzer analyzer(ScanSpeed speed, boolean invert) {
        // normalSpeedThrottles waits out 500 ms of main-looper time for the throttle to clear.
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(sink, speed, 500, invert);
        analyzer.scanner = new BarcodeScanner() {
            public PendingTask process(InputImage image) {
                scanned.add(image);
                // Records the image, then lets the base scanner decode it as usual.
                return super.process(image);
            }
        };
        return analyzer;
    }

    static Image.Plane plane(ByteBuffer buffer, int rowStride, int pixelStride) {
        return new Image.Plane() {
            public int getRowStride() { return rowStride; }
            public int getPixelStride() { return pixelStride; }
            public ByteBuffer getBuffer() { return buffer; }
        };
    }

    // A YUV_420_888 frame of a QR code, dark on light or light on dark; luma rows are padded.
    CapturedFrame frame(boolean lightOnDark) throws Exception {
        BitMatrix code = new QRCodeWriter().encode("peer", BarcodeFormat.QR_CODE, SIZE, SIZE);
        // Eight padding bytes end each luma row and stay zero, so reading must step by 128, not by
        // the width.
        int rowStride = SIZE + 8;
        ByteBuffer luma = ByteBuffer.allocate(rowStride * SIZE);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // A set module becomes 0 on a normal frame and 255 on a light-on-dark one, and the
                // background takes the other value.
                luma.put(y * rowStride + x, (byte) (code.get(x, y) == lightOnDark ? 255 : 0));
            }
        }
        // Neutral chroma makes a grey image; both chroma planes share these 7200 bytes, with pixel
        // stride 2.
        ByteBuffer chroma = ByteBuffer.allocate(SIZE * SIZE / 2);
        while (chroma.hasRemaining()) {
            chroma.put((byte) 128);
        }
        Image.Plane[] planes = {plane(luma, rowStride, 1), plane(chroma, SIZE, 2), plane(chroma, SIZE, 2)};
        Image image = new Image() {
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public int getWidth() { return SIZE; }
            public int getHeight() { return SIZE; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return planes; }
            public void close() { closes++; }
        };
        // The frame's image supplier returns the fake image, whose close increments closes.
        return new CapturedFrame(() -> 0, () -> image);
    }

    void analyze(BarcodeAnalyzer analyzer, CapturedFrame frame) {
        new TaskDispatcher(19, new TaskDispatcher(0, analyzer)).analyzeImage(frame);
        // Drains the main looper so that callbacks posted there run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codesReachSink() throws Exception {
        analyze(analyzer(ScanSpeed.UNRESTRICTED, false), frame(false));
        analyze(analyzer(ScanSpeed.UNRESTRICTED, true), frame(true));
        assertEquals(List.of(List.of("peer"), List.of("peer")), reports);
        // A normal frame reaches the scanner as a media image, while the inverting analyzer hands
        // over a bitmap and recycles it afterwards.
        assertNotNull(scanned.get(0).mediaImage);
        assertTrue(scanned.get(1).bitmap.isRecycled());
        // Each frame is closed exactly once.
        assertEquals(2, closes);
    }

    @Test
    public void framesNotScanned() throws Exception {
        BarcodeAnalyzer analyzer = analyzer(ScanSpeed.UNRESTRICTED, false);
        // A frame with no image, whose own close is counted.
        CapturedFrame empty = new CapturedFrame(() -> 0, () -> null) {
            public void close() { closes++; }
        };
        analyze(analyzer, empty);
        // Without a scanner, the frame is still closed.
        analyzer.scanner = null;
        analyze(analyzer, frame(false));
        assertEquals(2, closes);
        assertTrue(scanned.isEmpty() && reports.isEmpty());
    }

    @Test
    public void normalSpeedThrottles() throws Exception {
        BarcodeAnalyzer analyzer = analyzer(ScanSpeed.NORMAL, false);
        analyze(analyzer, frame(false));
        // The second frame inside the window is closed but not scanned.
        analyze(analyzer, frame(false));
        assertEquals(1, scanned.size());
        assertEquals(2, closes);
        // After 500 ms the throttle clears, and the next frame is scanned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(analyzer.throttled);
        analyze(analyzer, frame(false));
        assertEquals(2, scanned.size());
    }

    @Test
    public void failedScanReportsMessage() throws Exception {
        BarcodeAnalyzer analyzer = analyzer(ScanSpeed.UNRESTRICTED, false);
        analyzer.scanner = new BarcodeScanner() {
            public PendingTask process(InputImage image) {
                TaskImpl task = new TaskImpl();
                // The task has already failed, so the failure path runs at once with this message.
                task.setException(new IllegalStateException("scanner closed"));
                return task;
            }
        };
        analyze(analyzer, frame(false));
        assertEquals(List.of("scanner closed"), reports);
        // The frame is closed after a failure too.
        assertEquals(1, closes);
    }
}
