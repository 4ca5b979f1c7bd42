/*
 * Camera state shared under lock: open cameras by id, cameras still releasing, and the pending
 * deinit completer and future.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CameraRegistry {
    public final Object lock = new Object();
    public FutureCompleter deinitCompleter;
    public ListenableResult deinitFuture;
    public final LinkedHashMap<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final HashSet<CameraHandle> releasingCameras = new HashSet<>();
}
