/*
 * A task backed by one future: setResult or setException completes it, and every listener attaches
 * to that future and runs on its own executor once the future completes; the adders return this so
 * calls can chain.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class TaskImpl implements PendingTask {
    public final FutureCompleter future = new FutureCompleter();

    public void setResult(Object result) {
        future.set(result);
    }

    public void setException(Exception exception) {
        future.setException(exception);
    }

    public TaskImpl addSuccessListener(Executor executor, SuccessCallback listener) {
        future.addListener(() -> {
            // Success listeners skip a completion that carries an exception.
            if (future.exception == null) {
                listener.dispatchResult(future.value);
            }
        }, executor);
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, Consumer<Exception> listener) {
        future.addListener(() -> {
            // The stored Throwable is cast to Exception, so it must be one.
            if (future.exception != null) {
                listener.accept((Exception) future.exception);
            }
        }, executor);
        return this;
    }

    /**
     * Runs after either outcome.
     */
    public TaskImpl addCompleteListener(Executor executor, Runnable listener) {
        future.addListener(listener, executor);
        return this;
    }
}
