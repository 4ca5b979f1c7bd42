/*
 * Tracks engine setup in two steps: startInitialization builds a config pointing at the
 * flutter_assets bundle, and ensureInitializationComplete marks setup as done.
 */
package unnamed;

import android.content.Context;

public final class EngineLoader {
    public boolean initialized;
    public GlobalRegistry config;

    public void startInitialization(Context context) {
        // A fresh GlobalRegistry holds this config, not the shared instance.
        GlobalRegistry config = new GlobalRegistry();
        config.bundlePath = "flutter_assets";
        this.config = config;
    }

    public void ensureInitializationComplete(Context context, String[] args) {
        initialized = true;
    }
}
