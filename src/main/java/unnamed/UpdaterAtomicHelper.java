/*
 * Applies atomic operations to queue nodes and cancellation tokens through five field updaters
 * supplied by the caller. Node links and threads are written with lazySet, an ordered store
 * without the full fence of a volatile write. The three compare-and-set methods on a token retry
 * until the swap succeeds or the field no longer holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AndroidUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterAtomicHelper(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater headUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void onUpdate(QueueNode node, QueueNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void onAttachThread(QueueNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean canMerge(CancellationToken token, QueueState expected, QueueState update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            // A failed swap is retried while the field still reads as expected, and false comes
            // back only once it holds another value: with expected A and update B, a field holding
            // A gives true and a field holding C gives false.
            if(updater.compareAndSet(token, expected, update)) {
                return true;
            }
        } while(updater.get(token) == expected);

        return false;
    }

    @Override
    public final boolean equalsSafe(CancellationToken token, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            // Same retry rule as canMerge, applied to the field reached through valueUpdater.
            if(updater.compareAndSet(token, expected, update)) {
                return true;
            }
        } while(updater.get(token) == expected);

        return false;
    }

    @Override
    public final boolean isEqual(CancellationToken token, QueueNode expected, QueueNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            // Same retry rule, applied to the field reached through headUpdater.
            if(updater.compareAndSet(token, expected, update)) {
                return true;
            }
        } while(updater.get(token) == expected);

        return false;
    }
}
