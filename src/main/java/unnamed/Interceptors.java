/*
 * Makes a continuation chain resume on its root's executor: it follows completion links to the
 * root, and when that is a CoroutineBase with an executor, wraps the continuation to resume
 * through it.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class Interceptors {
    public static Resumable intercept(Resumable continuation) {
        ContinuationHandle root = continuation;
        while (root instanceof ContinuationImpl) {
            root = ((ContinuationImpl) root).completion;
        }
        Executor executor = root instanceof CoroutineBase ? ((CoroutineBase) root).context.executor : null;
        if (executor == null) {
            // Without an executor the continuation resumes on the caller's thread.
            return continuation;
        }
        return result -> executor.execute(() -> continuation.resumeWith(result));
    }
}
