/*
 * Passes a scanner's successful result for one frame to the analyzer's sink; the fields keep the
 * frame, the image and the per-frame state shared with the other callbacks of the same scan.
 */
package unnamed;

import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanSuccessHandler {
    public final BarcodeAnalyzer analyzer;
    public final CapturedFrame frame;
    public final InputImage inputImage;
    public final AtomicBoolean finished;
    public final ObjectHolder inverted;

    public ScanSuccessHandler(BarcodeAnalyzer analyzer, CapturedFrame frame, InputImage inputImage, AtomicBoolean finished, ObjectHolder inverted) {
        this.analyzer = analyzer;
        this.frame = frame;
        this.inputImage = inputImage;
        this.finished = finished;
        this.inverted = inverted;
    }

    public void handle(Object result) {
        // The result must be a List, or the cast throws; each element is one decoded value.
        analyzer.resultSink.onScanned((List) result);
    }
}
