package unnamed;

/**
 * A catching future whose replacement result goes to onValue; setResult completes it with a
 * value.
 */
public abstract class FallbackFuture extends BaseTransformFuture {
    public FallbackFuture(ExecutingFuture inputFuture, Class exceptionType, Object fallback) {
        super(inputFuture, exceptionType, fallback);
    }

    /** Takes the replacement result. */
    public abstract void onValue(Object value);

    @Override
    public void setResult(Object value) {
        set(value);
    }

    @Override
    public final void onTransformed(Object result) {
        onValue(result);
    }
}
