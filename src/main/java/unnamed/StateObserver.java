/*
 * Marker type for lifecycle observers; it declares no methods.
 */
package unnamed;

public interface StateObserver {
}
