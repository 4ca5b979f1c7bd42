/*
 * Bundles camera resources: a single-thread coordinator executor, the camera registry, a
 * caller-supplied executor, and a RotationTracker built on first use.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraRuntime {
    public final ExecutorService coordinator = Executors.newSingleThreadExecutor();
    public final LazyHolder rotationTrackerLazy;
    public final CameraRegistry cameraRegistry = new CameraRegistry();
    public final Executor executor;

    public CameraRuntime(Context context, Executor executor) {
        // The tracker, and its hold on context, is only created when getValue is first called.
        this.rotationTrackerLazy = new LazyHolder(() -> new RotationTracker(context));
        this.executor = executor;
    }
}
