/*
 * Computes a value on the first getValue and caches it; nulling the initializer marks it done and
 * drops the supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyHolder {
    private Supplier initializer;
    private Object value;

    public LazyHolder(Supplier initializer) {
        this.initializer = initializer;
    }

    public synchronized boolean isInitialized() {
        return initializer == null;
    }

    public synchronized Object getValue() {
        // Both methods lock this, so the supplier runs at most once even when threads race.
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
