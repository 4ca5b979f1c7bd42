/*
 * Carries the executor that resumed work is handed to.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ParentContext {
    // Null: resumptions run in place.
    public final Executor executor;

    public ParentContext(Executor executor) {
        this.executor = executor;
    }
}
