/*
 * Accepts a result, or a failure value, to continue a suspended computation.
 */
package unnamed;

public interface ContinuationHandle {
    void resumeWith(Object result);
}
