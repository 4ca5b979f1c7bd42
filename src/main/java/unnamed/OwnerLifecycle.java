/*
 * Tracks one owner's lifecycle state and tells registered observers of each move, using the event
 * looked up for that move.
 */
package unnamed;

import java.util.ArrayList;

public final class OwnerLifecycle {
    // The event of a move up into a state and of a move down into it, by the state's ordinal.
    private static final LifecycleEvent[] UP = {null, null, LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
    private static final LifecycleEvent[] DOWN = {LifecycleEvent.ON_DESTROY, null, LifecycleEvent.ON_STOP, LifecycleEvent.ON_PAUSE, null};

    public final StateOwner owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<StateEventObserver> observers = new ArrayList<>();

    public OwnerLifecycle(StateOwner owner) {
        this.owner = owner;
    }

    public void addObserver(StateEventObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(StateEventObserver observer) {
        observers.remove(observer);
    }

    public void moveTo(LifecycleState next) {
        if (next == state) {
            return;
        }
        // The direction picks the table and the target's ordinal picks the entry, so a jump over
        // several states fires only one event; e.g. moving up to ordinal 3 gives ON_START.
        LifecycleEvent event = (next.compareTo(state) > 0 ? UP : DOWN)[next.ordinal()];
        // The state changes before dispatch, so observers that read it see the new state.
        state = next;
        // A copy lets observers add or remove themselves during dispatch.
        for (StateEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
