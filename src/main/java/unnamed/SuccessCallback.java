/*
 * Receives a task's result when the task completes without an exception.
 */
package unnamed;

public interface SuccessCallback {
    void dispatchResult(Object result);
}
