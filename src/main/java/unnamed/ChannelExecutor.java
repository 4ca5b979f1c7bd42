/*
 * Starts Dart code through FlutterJNI and routes each incoming method call to the receiver
 * registered under its channel name, keeping one receiver per name in handlers.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashMap;
import java.util.List;

public final class ChannelExecutor {
    public final FlutterJNI flutterJNI;
    public final HashMap<String, MethodCallReceiver> handlers = new HashMap<>();

    public ChannelExecutor(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
    }

    public void executeDartEntrypoint(EntrypointSpec entrypoint, List args) {
        // libraryUri stays null unless the EntrypointSpec set it.
        flutterJNI.runBundleAndSnapshotFromLibrary(entrypoint.bundlePath, entrypoint.functionName, entrypoint.libraryUri, args);
    }

    public void dispatch(String channel, MethodInvocation call, ChannelResponse response) {
        MethodCallReceiver handler = handlers.get(channel);
        if (handler == null) {
            // A call on a channel with no receiver is answered notImplemented instead of being
            // dropped.
            response.notImplemented();
        } else {
            handler.onMethodCall(call, response);
        }
    }
}
