/*
 * Anything that exposes an OwnerLifecycle for observers to follow.
 */
package unnamed;

public interface StateOwner {
    OwnerLifecycle getLifecycle();
}
