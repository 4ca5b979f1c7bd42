/*
 * A camera that can be released, returning a ListenableResult for that release.
 */
package unnamed;

public interface CameraHandle {
    ListenableResult release();
}
