/*
 * Holds the shared executor that runs tasks on the main thread.
 */
package unnamed;

public abstract class TaskRunners {
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();
}
