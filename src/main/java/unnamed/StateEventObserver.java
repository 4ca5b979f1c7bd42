/*
 * A lifecycle observer told of each event, along with the owner it came from.
 */
package unnamed;

public interface StateEventObserver extends StateObserver {
    void onStateChanged(StateOwner source, LifecycleEvent event);
}
