/*
 * Reports a failed scan of one frame to the analyzer's sink as an error message, holding the same
 * per-frame flag and holder as the other scan callbacks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class ScanFailureListener implements Consumer<Exception> {
    public final AtomicBoolean finished;
    public final ObjectHolder inverted;
    public final BarcodeAnalyzer analyzer;
    public final CapturedFrame frame;

    public ScanFailureListener(AtomicBoolean finished, ObjectHolder inverted, BarcodeAnalyzer analyzer, CapturedFrame frame) {
        this.finished = finished;
        this.inverted = inverted;
        this.analyzer = analyzer;
        this.frame = frame;
    }

    @Override
    public void accept(Exception exception) {
        String message = exception.getLocalizedMessage();
        // Falls back to toString when there is no message, so the sink never gets null; e.g.
        // "scanner closed" passes through unchanged.
        analyzer.resultSink.onError(message == null ? exception.toString() : message);
    }
}
