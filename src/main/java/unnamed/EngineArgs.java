/*
 * Mutable options for creating an engine; plugins register automatically unless that flag is
 * cleared.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class EngineArgs {
    public Context context;
    public EntrypointSpec dartEntrypoint;
    public String initialRoute;
    public List dartEntrypointArgs;
    public boolean automaticallyRegisterPlugins = true;
    public boolean waitForRestorationData;
}
