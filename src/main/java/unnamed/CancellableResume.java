/*
 * Resumes a continuation and wraps anything it throws, errors included, in a DispatchFailure.
 */
package unnamed;

public abstract class CancellableResume {
    public static void resume(Resumable continuation, Object value) {
        try {
            continuation.resumeWith(value);
        } catch (Throwable t) {
            throw new DispatchFailure(t);
        }
    }
}
