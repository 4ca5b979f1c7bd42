/*
 * Applies one action to a given target object.
 */
package unnamed;

public interface TargetAction {
    void applyToTarget(Object target);
}
