/*
 * Tracks one lifecycle state and a list of observers, and moves the state one step at a time
 * toward a requested target. On each step the state is updated first, and then every registered
 * StateObserver hears the event along with the owner the subclass supplies. A snapshot of the list
 * is what gets notified, so observers may add or remove themselves while they are being told.
 * Reaching DESTROYED drops all observers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * A lifecycle that observers can follow. Observers that are {@link StateObserver}s are told of each
 * event when the state moves.
 */
public abstract class ObservableLifecycle {
    /**
     * Starts at INITIALIZED, so the first move upward fires ON_CREATE.
     */
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final List observers = new ArrayList();

    public void addObserver(Object observer) {
        // The contains check keeps duplicates out, so an observer added twice still hears each
        // event only once.
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    /** The same as addObserver. */
    public final void add(Object observer) {
        addObserver(observer);
    }

    public void removeObserver(Object observer) {
        this.observers.remove(observer);
    }

    public abstract StateOwner getOwner();

    /** Moves to the state, telling observers each event on the way (up or down). */
    public void moveToState(Lifecycle.State target) {
        // Each pass takes one step. For example, going from INITIALIZED to RESUMED fires ON_CREATE
        // (CREATED), then ON_START (STARTED), then ON_RESUME (RESUMED): three passes and three
        // notifications.
        while (this.state != target) {
            LifecycleEvent event;
            // Compares by the enum's declared order, DESTROYED < INITIALIZED < CREATED < STARTED <
            // RESUMED.
            if (this.state.compareTo(target) < 0) {
                event = upFrom(this.state);
            } else {
                event = downFrom(this.state);
            }
            // The state is set before observers are told, so an observer that reads it sees the
            // state after the event.
            this.state = stateAfter(event);
            // Iterating a copy avoids a ConcurrentModificationException when an observer changes
            // the list during its callback.
            for (Object observer : new ArrayList(this.observers)) {
                if (observer instanceof StateObserver) {
                    ((StateObserver) observer).onStateChanged(getOwner(), event);
                }
            }
        }
        if (target == Lifecycle.State.DESTROYED) {
            this.observers.clear();
        }
    }

    /**
     * DESTROYED and INITIALIZED both rise with ON_CREATE; the default covers STARTED.
     */
    private static LifecycleEvent upFrom(Lifecycle.State state) {
        switch (state) {
            case DESTROYED:
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    /**
     * The default covers CREATED, whose next step down is ON_DESTROY.
     */
    private static LifecycleEvent downFrom(Lifecycle.State state) {
        switch (state) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_DESTROY;
        }
    }

    private static Lifecycle.State stateAfter(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return Lifecycle.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return Lifecycle.State.STARTED;
            case ON_RESUME:
                return Lifecycle.State.RESUMED;
            default:
                return Lifecycle.State.DESTROYED;
        }
    }
}
