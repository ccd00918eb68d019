/*
 * Carries out atomic reads and writes on future and waiter fields through
 * AtomicReferenceFieldUpdater instances created once when the class loads. The get-and-set methods
 * swap in a TOMBSTONE and return what was there. setNext and setThread use lazySet. The
 * compare-and-set methods go through Arrays2.compareAndSet. The updater names do not match their
 * fields: waiterNextUpdater, waiterStateUpdater and waiterValueUpdater all work on FutureState
 * fields, not on Waiter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ThreadReferenceUpdaters extends ArrayUtils {
    public static final AtomicReferenceFieldUpdater threadUpdater;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater waiterNextUpdater;
    public static final AtomicReferenceFieldUpdater waiterStateUpdater;
    public static final AtomicReferenceFieldUpdater waiterValueUpdater;

    @Override
    public final Listener getAndSetState(final FutureImpl future) {
        final Listener newState = Listener.TOMBSTONE;
        // Returns the previous Listener and leaves TOMBSTONE in its place in one atomic step, so
        // only one caller gets the old value.
        Listener prevState = (Listener) waiterStateUpdater.getAndSet(future, newState);
        return prevState;
    }

    @Override
    public final Waiter getAndSetWaiters(final FutureImpl future) {
        Waiter head = Waiter.TOMBSTONE;
        // Same swap for the Waiter field of the future: the caller receives the old head, and
        // TOMBSTONE stays behind.
        return (Waiter) waiterNextUpdater.getAndSet(future, head);
    }

    @Override
    public final void setNext(final Waiter waiter, final Waiter newValue) {
        // lazySet is an ordered write that other threads may see later, which is cheaper than a
        // volatile write.
        nextUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void setThread(final Waiter waiter, Thread newValue) {
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean compareAndSetState(final FutureImpl future, Listener expect, final Listener update) {
        return Arrays2.compareAndSet(waiterStateUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(final FutureState future, final Object expect, final Object update) {
        return Arrays2.compareAndSet(waiterValueUpdater, future, expect, update);
    }

    @Override
    public final boolean casWaiters(final FutureState future, final Waiter expect, final Waiter update) {
        return Arrays2.compareAndSet(waiterNextUpdater, future, expect, update);
    }

    static {
        // Field names are looked up reflectively on the waiter and future classes.
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "a");
        // newUpdater throws while the class loads if a field is missing, has a different type or
        // is not volatile.
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b");
        waiterNextUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Waiter.class, "z");
        waiterStateUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Listener.class, "y");
        waiterValueUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "q");
    }
}
