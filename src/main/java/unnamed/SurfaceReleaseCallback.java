/*
 * Releases the given surface when run; it is scheduled on the executor that came with the surface.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaseCallback implements Runnable {
    public final int kind;
    public final Surface surface;

    public SurfaceReleaseCallback(int kind, Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public void run() {
        surface.release();
    }
}
