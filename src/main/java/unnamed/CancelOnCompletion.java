/*
 * Wraps a cancellable continuation in a Transformer4 whose transform call cancels that
 * continuation and returns UnitValue.UNIT, whatever argument it receives.
 */
package unnamed;

public final class CancelOnCompletion implements Transformer4 {
    public final int variant;
    public final CancellableContinuation2 continuation;

    public CancelOnCompletion(CancellableContinuation2 cancellableContinuationImpl, int i) {
        this.variant = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // unnamed.Transformer4
    public final Object transform(Object obj) {
        // All three branches do the same thing, so the variant given to the constructor does not
        // change the result.
        switch (this.variant) {
            case 0:
                this.continuation.cancel();
                return UnitValue.UNIT;
            case 1:
                this.continuation.cancel();
                return UnitValue.UNIT;
            default:
                this.continuation.cancel();
                return UnitValue.UNIT;
        }
    }
}
