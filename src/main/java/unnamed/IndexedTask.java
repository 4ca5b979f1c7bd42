/*
 * A Runnable holding two targets whose kind picks the work: kind 17 finishes one camera's release
 * in a CameraRegistry, and any other kind completes a FutureCompleter with null.
 */
package unnamed;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                // A camera's release ended; the last one completes the registry's deinit.
                CameraRegistry registry = (CameraRegistry) first;
                // Holding the registry lock keeps the releasing set and the deinit fields
                // consistent with other code using that lock.
                synchronized (registry.lock) {
                    registry.releasingCameras.remove(second);
                    if (registry.releasingCameras.isEmpty()) {
                        registry.deinitCompleter.set(null);
                        // Nulling both marks that no deinit is pending.
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                return;
            default:
                ((FutureCompleter) second).set(null);
                return;
        }
    }
}
