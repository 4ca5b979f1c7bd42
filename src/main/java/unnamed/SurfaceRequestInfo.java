/*
 * provideSurface records the surface, the executor and the callback together, and surfaceDone
 * schedules that callback; both lock the request, so they never interleave.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A camera's request for a surface of a size; once the camera is done with the surface, the
 * release callback runs on the executor that came with it.
 */
public final class SurfaceRequestInfo {
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public SurfaceReleaseCallback releaseCallback;

    public SurfaceRequestInfo(Size resolution) {
        this.resolution = resolution;
    }

    public synchronized void provideSurface(Surface surface, Executor executor, SurfaceReleaseCallback releaseCallback) {
        this.surface = surface;
        this.executor = executor;
        this.releaseCallback = releaseCallback;
    }

    public synchronized void surfaceDone() {
        if (releaseCallback != null) {
            // The executor is set together with the callback, so it is present here.
            executor.execute(releaseCallback);
            // Clearing the callback makes further calls do nothing until a new surface is
            // provided.
            releaseCallback = null;
        }
    }
}
