/*
 * Passes error and completion signals to a downstream sink until dispose is called. After that,
 * both signals are dropped.
 */
package unnamed;

/** Forwards what it receives to its downstream sink. */
public final class SinkSubscriber {
    public final SubscriberSink downstream;
    /**
     * Volatile, so a dispose made on one thread is seen by signals that arrive on another.
     */
    public volatile boolean disposed;

    public SinkSubscriber(SubscriberSink downstream) {
        this.downstream = downstream;
    }

    public void onError(Throwable error) {
        if (!disposed) {
            downstream.onError(error);
        }
    }

    public void onComplete() {
        if (!disposed) {
            downstream.onComplete();
        }
    }

    public void dispose() {
        disposed = true;
    }
}
