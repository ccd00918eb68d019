/*
 * Fallback future whose fallback is a Transformer applied to the caught throwable; values that
 * arrive normally become the result directly.
 */
package unnamed;

public final class ThrowableMapper extends FallbackFuture {

    public ThrowableMapper(
            ExecutingFuture executingFuture, Class<?> cls, Object fallback) {
        super(executingFuture, cls, fallback);
    }

    @Override
    public final Object transform(Object fallback, Throwable error) {
        // The fallback must be a Transformer, or this cast throws ClassCastException.
        return ((Transformer) fallback).apply(error);
    }

    @Override
    public final void onValue(Object value) {
        setResult(value);
    }
}
