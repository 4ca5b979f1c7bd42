/*
 * On creation builds an engine from an EngineGroup with no extra arguments, then calls
 * configureFlutterEngine, which subclasses override to attach channels.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class HostActivity extends Activity {
    public EngineInstance engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EngineArgs args = new EngineArgs();
        args.context = this;
        engine = new EngineGroup(this, new String[0]).createEngine(args);
        // engine is already set here, so overrides may use the field as well.
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(EngineInstance engine) {
    }
}
