/*
 * A task that clears throttled on the BarcodeAnalyzer held as target; any other target makes run
 * throw ClassCastException.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 8: the analyzer's throttle ends.
        ((BarcodeAnalyzer) target).throttled = false;
    }
}
