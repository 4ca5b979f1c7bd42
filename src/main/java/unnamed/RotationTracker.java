/*
 * Records, under a lock, the last orientation reported by the sensor listener, so readers on other
 * threads see a consistent value.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;

public final class RotationTracker {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final ArrayList listeners = new ArrayList();
    /**
     * Stays -1 until the first report; the listener can also report -1 when the orientation is
     * unknown.
     */
    public int lastRotation = -1;

    public RotationTracker(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                synchronized (lock) {
                    lastRotation = orientation;
                }
            }
        };
    }
}
