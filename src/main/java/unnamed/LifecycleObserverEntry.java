/*
 * Ties an observer of an ObservableValue to a StateOwner's lifecycle. The entry counts as active
 * while the owner is at least STARTED. It detaches from the value once the owner reaches
 * DESTROYED.
 */
package unnamed;

public final class LifecycleObserverEntry extends ObserverEntry implements StateEventObserver {
    public final ObservableValue outer;
    public final StateOwner owner;

    public LifecycleObserverEntry(ObservableValue observableValue, StateOwner owner, ValueObserver valueObserver) {
        super(observableValue, valueObserver);
        this.outer = observableValue;
        this.owner = owner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isOwner(StateOwner stateOwner) {
        return this.owner == stateOwner;
    }

    @Override
    public final boolean isAtLeastStarted() {
        return this.owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED);
    }

    @Override
    public final void onStateChanged(StateOwner source, LifecycleEvent event) {
        StateOwner owner = this.owner;
        LifecycleState current = owner.getLifecycle().state;
        // On DESTROYED the observer is removed from the value and no active-state update is sent.
        if (current == LifecycleState.DESTROYED) {
            this.outer.removeObserver(this.observer);
            return;
        }
        // Repeat until the state stops changing during the active-state callback.
        LifecycleState next;
        // Example: if activeStateChanged moves the owner from STARTED to RESUMED, next differs
        // from current and the loop runs again. It stops once two consecutive reads return the
        // same state.
        for (LifecycleState previous = null; previous != current; previous = current, current = next) {
            activeStateChanged(isAtLeastStarted());
            next = owner.getLifecycle().state;
        }
    }
}
