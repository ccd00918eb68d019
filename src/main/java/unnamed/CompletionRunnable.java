/*
 * Completes a tracked future from its source future, but only while the future's state still
 * refers to this runnable; the compare-and-set lets just one completer win.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final TrackedFuture future;
    public final SourceFuture value;

    public CompletionRunnable(TrackedFuture future, SourceFuture value) {
        this.future = future;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.future.state == this && FutureAtomics.HELPER.compareAndSetState(this.future, this, TrackedFuture.resolveValue(this.value))) {
            TrackedFuture.complete(this.future);
        }
    }
}
