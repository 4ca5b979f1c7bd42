/*
 * Runs when a frame's scan finishes, whatever the outcome, and hands the frame and the per-frame
 * state it shares with the success and failure handlers to BarcodeAnalyzer.finishFrame.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanCompleteListener implements Runnable {
    public final AtomicBoolean finished;
    public final ObjectHolder inverted;
    public final CapturedFrame frame;

    public ScanCompleteListener(AtomicBoolean finished, ObjectHolder inverted, CapturedFrame frame) {
        this.finished = finished;
        this.inverted = inverted;
        this.frame = frame;
    }

    @Override
    public void run() {
        BarcodeAnalyzer.finishFrame(finished, inverted, frame);
    }
}
