/*
 * Forwards the Flutter surface producer's cleanup callback to the surface request, so the
 * surface's release is scheduled at most once per provided surface.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

public final class SurfaceCallbackAdapter implements TextureRegistry.SurfaceProducer.Callback {
    public final int kind;
    public final SurfaceRequestInfo request;

    public SurfaceCallbackAdapter(int kind, SurfaceRequestInfo request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onSurfaceCleanup() {
        request.surfaceDone();
    }
}
