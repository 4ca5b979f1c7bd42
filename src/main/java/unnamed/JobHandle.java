/*
 * A job that calls a CompositeCallback when it finishes.
 */
package unnamed;

public interface JobHandle {
    void invokeOnCompletion(CompositeCallback handler);
}
