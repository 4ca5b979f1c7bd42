/*
 * Checks that constructing an EngineGroup initializes the shared loader only once, and that the
 * group creates its first engine and spawns later ones from it. The first engine runs the bundle
 * and sends the initial route as a navigation message. Later engines are spawned with entrypoint,
 * library, route and arguments passed directly. Spawning from a detached engine returns null and
 * logs an error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EngineGroupTest {
    @Test
    public void createsThenSpawnsEngines() {
        // A fresh loader goes into the global registry so the first group is the one that
        // initializes it; the second group must reuse its config.
        GlobalRegistry.instance().loader = new EngineLoader();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).get();
        new EngineGroup(host, new String[0]);
        EngineLoader loader = GlobalRegistry.instance().loader;
        GlobalRegistry config = loader.config;
        assertTrue(loader.initialized);
        assertEquals("flutter_assets", config.bundlePath);
        EngineGroup group = new EngineGroup(host, new String[0]);
        assertSame(config, loader.config);
        EngineArgs args = new EngineArgs();
        args.context = host;
        args.initialRoute = "/chat";
        args.dartEntrypointArgs = List.of("x");
        // The group's first engine runs main from the default bundle with the given args and
        // pushes the route over flutter/navigation.
        EngineInstance first = group.createEngine(args);
        assertTrue(first.flutterJNI.isAttached());
        assertEquals("flutter_assets main [x]", first.flutterJNI.bundlePath + " " + first.flutterJNI.entrypointFunction + " " + first.flutterJNI.entrypointArgs);
        assertArrayEquals(new Object[] {"flutter/navigation", "setInitialRoute", "/chat"}, first.flutterJNI.messages.get(0));

        args.dartEntrypoint = new EntrypointSpec("flutter_assets", "other");
        args.dartEntrypoint.libraryUri = "package:app/other.dart";
        // With an engine already present, creation spawns from the first, giving a new native
        // bridge with the custom entrypoint and the route set at spawn time.
        EngineInstance second = group.createEngine(args);
        assertNotSame(first.flutterJNI, second.flutterJNI);
        assertTrue(second.flutterJNI.isAttached());
        assertEquals("other package:app/other.dart /chat [x]", second.flutterJNI.entrypointFunction + " " + second.flutterJNI.entrypointLibrary + " " + second.flutterJNI.initialRoute + " " + second.flutterJNI.entrypointArgs);
        assertEquals(List.of(first, second), group.engines);

        // Marking the first engine detached makes createEngine return null and log under the
        // EngineGroup tag.
        first.flutterJNI.attached = false;
        assertNull(group.createEngine(args));
        assertEquals("Spawn can only be called on a fully constructed FlutterEngine", ShadowLog.getLogsForTag("EngineGroup").get(0).msg);
    }
}
