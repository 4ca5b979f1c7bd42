/*
 * Builds the engine's pieces in order: a FlutterJNI, created and attached only when none is passed
 * in, then the channel executor on it, then the route channel on that executor.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.ArrayList;

public final class EngineInstance {
    public static long spawnArgument;

    public final FlutterJNI flutterJNI;
    public final ChannelExecutor dartExecutor;
    public final RouteChannel navigationChannel;
    public final ArrayList engineLifecycleListeners = new ArrayList();

    public EngineInstance(Context context, FlutterJNI flutterJNI, PlatformViewsController platformViewsController, boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
        // A supplied FlutterJNI is used as given, without calling attach.
        if (flutterJNI == null) {
            flutterJNI = new FlutterJNI();
            flutterJNI.attach();
        }
        this.flutterJNI = flutterJNI;
        this.dartExecutor = new ChannelExecutor(flutterJNI);
        this.navigationChannel = new RouteChannel(dartExecutor);
    }
}
