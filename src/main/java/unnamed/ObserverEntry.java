/*
 * Links one observer to its ObservableValue and tracks whether it should receive values;
 * subclasses decide the lifecycle details.
 */
package unnamed;

public abstract class ObserverEntry {
    public final ObservableValue source;
    public final ValueObserver observer;
    public boolean active;

    public ObserverEntry(ObservableValue source, ValueObserver observer) {
        this.source = source;
        this.observer = observer;
    }

    public abstract void detachObserver();

    public abstract boolean isOwner(StateOwner owner);

    public abstract boolean isAtLeastStarted();

    /**
     * A repeat of the current state does nothing; becoming active replays the source's latest
     * value, and becoming inactive delivers nothing.
     */
    public void activeStateChanged(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        if (active) {
            observer.onChanged(source.value);
        }
    }
}
