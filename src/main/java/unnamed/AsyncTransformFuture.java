/*
 * Transform future whose transform step is asynchronous. transform applies the AsyncFunction to
 * the failure and returns the future it gives, and setResult adopts that future through setFuture
 * instead of storing a plain value.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class AsyncTransformFuture extends BaseTransformFuture {
    public AsyncTransformFuture(ExecutingFuture future, Class cls, Object obj) {
        super(future, cls, obj);
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((ExecutingFuture) obj);
    }

    @Override
    public final Object transform(Object obj, Throwable th) {
        AsyncFunction asyncFunction = (AsyncFunction) obj;
        ExecutingFuture apply = asyncFunction.apply(th);
        // A null future from apply fails here with NullPointerException, and the message names the
        // function. Without this check the failure would surface later in setFuture.
        Preconditions.checkNotNull(
                apply,
                "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                asyncFunction
        );
        return apply;
    }
}
