// Stand-in for the Flutter engine's native bridge: no engine runs here; it records what the
// project's classes ask of it.
package io.flutter.embedding.engine;

import java.util.ArrayList;
import java.util.List;

public class FlutterJNI {
    public boolean attached;
    public String bundlePath;
    public String entrypointFunction;
    public String entrypointLibrary;
    public String initialRoute;
    public List entrypointArgs;
    // Each message sent to Dart: channel, method, arguments.
    public final ArrayList<Object[]> messages = new ArrayList<>();

    public void attach() {
        attached = true;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Works even when this bridge is detached and starts no engine, unlike Flutter's, which
     * requires an attached native engine.
     */
    public FlutterJNI spawn(String function, String library, String route, List args, long spawnArgument) {
        FlutterJNI spawned = new FlutterJNI();
        spawned.runBundleAndSnapshotFromLibrary(bundlePath, function, library, args);
        spawned.initialRoute = route;
        spawned.attach();
        return spawned;
    }

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String function, String library, List args) {
        this.bundlePath = bundlePath;
        this.entrypointFunction = function;
        this.entrypointLibrary = library;
        this.entrypointArgs = args;
    }

    public void dispatchPlatformMessage(String channel, String method, Object arguments) {
        messages.add(new Object[] {channel, method, arguments});
    }
}
