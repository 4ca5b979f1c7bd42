/*
 * Creates Flutter engines that belong to one group. The first engine is built and started from
 * scratch, and every later one is spawned from that first engine's native handle. The constructor
 * makes sure the global loader has finished initializing with the given Dart VM arguments, and
 * createEngine relies on that loader for its default entrypoint. Each created engine is appended
 * to engines and gets a listener tied to this group.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages groups of FlutterEngines.
 */
public final class EngineGroup {
   /**
    * Engines in creation order. Index 0 is the reference engine that every later engine is spawned
    * from.
    */
   public final ArrayList engines = new ArrayList();

   public EngineGroup(HostActivity host, String[] dartVmArgs) {
      EngineLoader loader = GlobalRegistry.instance().loader;
      if(!loader.initialized) {
         loader.startInitialization(host.getApplicationContext());
         loader.ensureInitializationComplete(host.getApplicationContext(), dartVmArgs);
      }

   }

   public final EngineInstance createEngine(EngineArgs options) {
      Context context = options.context;
      EntrypointSpec dartEntrypoint = options.dartEntrypoint;
      String initialRoute = options.initialRoute;
      List dartEntrypointArgs = options.dartEntrypointArgs;
      PlatformViewsController platformViewsController = new PlatformViewsController();
      boolean automaticallyRegisterPlugins = options.automaticallyRegisterPlugins;
      boolean waitForRestorationData = options.waitForRestorationData;
      // With no explicit entrypoint, the default is the main function in the loader's bundle path.
      // That needs an initialized loader, and without one the method returns null.
      if(dartEntrypoint == null) {
         EngineLoader loader = GlobalRegistry.instance().loader;
         if(!loader.initialized) {
            Logger.error("DartEntrypoints can only be created once a FlutterEngine is created.");
            return null;
         }

         dartEntrypoint = new EntrypointSpec(loader.config.bundlePath, "main");
      }

      EngineInstance engine;
      if(this.engines.size() == 0) {
         engine = new EngineInstance(context, null, platformViewsController, automaticallyRegisterPlugins, waitForRestorationData);
         // The initial route is sent before the entrypoint is executed.
         if(initialRoute != null) {
            engine.navigationChannel.channel.invokeMethod("setInitialRoute", initialRoute, null);
         }

         engine.dartExecutor.executeDartEntrypoint(dartEntrypoint, dartEntrypointArgs);
      } else {
         EngineInstance referenceEngine = (EngineInstance)this.engines.get(0);
         // Spawning needs the reference engine's native side to be attached. A detached one makes
         // the method return null, and nothing is added to engines.
         if(!referenceEngine.flutterJNI.isAttached()) {
            Logger.error("Spawn can only be called on a fully constructed FlutterEngine");
            return null;
         }

         FlutterJNI newEngine = referenceEngine.flutterJNI.spawn(dartEntrypoint.functionName, dartEntrypoint.libraryUri, initialRoute, dartEntrypointArgs, EngineInstance.spawnArgument);
         engine = new EngineInstance(context, newEngine, platformViewsController, automaticallyRegisterPlugins, waitForRestorationData);
      }

      this.engines.add(engine);
      EngineListener engineLifecycleListener = new EngineListener(this, engine);
      engine.engineLifecycleListeners.add(engineLifecycleListener);
      return engine;
   }
}
