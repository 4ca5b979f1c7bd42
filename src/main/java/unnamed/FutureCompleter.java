/*
 * A settable future: the first set or setException fixes the outcome, and listeners wait in a list
 * until then, each run through its own executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FutureCompleter implements ListenableResult {
    public boolean done;
    public Object value;
    public Throwable exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public void set(Object value) {
        complete(value, null);
    }

    public void setException(Throwable exception) {
        complete(null, exception);
    }

    private void complete(Object value, Throwable exception) {
        ArrayList<Runnable> ready;
        synchronized (this) {
            // Later completions are ignored, so the first outcome wins.
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.exception = exception;
            // Listeners are copied and run outside the lock, so a listener can add more listeners
            // without deadlock.
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(dispatch);
                return;
            }
        }
        // A listener added after completion is dispatched at once through its executor.
        dispatch.run();
    }
}
