/*
 * Logs error messages under the EngineGroup tag.
 */
package unnamed;

import android.util.Log;

public abstract class Logger {
    public static void error(String message) {
        Log.e("EngineGroup", message);
    }
}
