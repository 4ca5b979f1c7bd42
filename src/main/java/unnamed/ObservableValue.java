/*
 * Holds a value and pushes each new value to active observers; each observer's entry is registered
 * both in this map and with its owner's lifecycle, and the entry's active flag decides delivery.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ObservableValue {
    public Object value;
    public final LinkedHashMap<ValueObserver, ObserverEntry> observers = new LinkedHashMap<>();

    public void observe(StateOwner owner, ValueObserver observer) {
        OwnerLifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner gets no registration, so its observer is never called.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            return;
        }
        LifecycleObserverEntry entry = new LifecycleObserverEntry(this, owner, observer);
        observers.put(observer, entry);
        lifecycle.addObserver(entry);
        // Delivers the current value at once if the owner is already started.
        entry.activeStateChanged(entry.isAtLeastStarted());
    }

    public void setValue(Object value) {
        this.value = value;
        // Iterates a copy so an observer may remove itself or others while being notified.
        for (ObserverEntry entry : new ArrayList<>(observers.values())) {
            if (entry.active) {
                entry.observer.onChanged(value);
            }
        }
    }

    public void removeObserver(ValueObserver observer) {
        ObserverEntry entry = observers.remove(observer);
        if (entry != null) {
            entry.detachObserver();
            entry.activeStateChanged(false);
        }
    }
}
