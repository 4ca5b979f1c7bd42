// Stand-in for the Flutter engine's texture registry: only the surface producer's calls that the
// project makes; the engine supplies the producer.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    /**
     * Lacks Flutter's TextureEntry parent, so no id or release.
     */
    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        interface Callback {
            // The engine is taking the surface away.
            void onSurfaceCleanup();
        }
    }
}
