package unnamed;

/**
 * One HTTP call of the REST client (Retrofit's Call): it is sent at most once, asynchronously with
 * enqueue, and may be cancelled; clone gives a fresh call for the same request.
 */
public interface CancellableContinuation2 extends Cloneable {
    void enqueue(CallResponseCallback callback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    CancellableContinuation2 clone();

    /** The request this call sends. */
    MultiComponent timeout();
}
