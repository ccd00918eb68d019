package unnamed;

/** The callback an HTTP call hands its outcome to when it was sent with enqueue. */
public interface CallResponseCallback extends Subscriber<CancellableContinuation2, Object> {
}
