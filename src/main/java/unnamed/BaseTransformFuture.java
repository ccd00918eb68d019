package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * Guava's catching future: it runs once its input completes (it is added as the input's
 * listener). A success passes the value on; a failure of exceptionType goes through transform and
 * its result to onTransformed; any other failure or a cancellation is followed as it is.
 */
public abstract class BaseTransformFuture extends o0 implements Runnable {
    public ExecutingFuture inputFuture;
    public Class exceptionType;
    public Object fallback;

    public BaseTransformFuture(ExecutingFuture inputFuture, Class exceptionType, Object fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    /** Maps the caught failure to the replacement result. */
    public abstract Object transform(Object fallback, Throwable error) throws Exception;

    /** Completes this future with the replacement result. */
    public abstract void setResult(Object result);

    /** Hands the replacement result on; by default to setResult. */
    public void onTransformed(Object result) {
        setResult(result);
    }

    @Override
    public final void run() {
        ExecutingFuture input = this.inputFuture;
        Class type = this.exceptionType;
        Object handler = this.fallback;
        // Already run, or cancelled meanwhile: nothing to do.
        if (input == null || type == null || handler == null || isCancelled()) {
            return;
        }
        this.inputFuture = null;
        Object sourceResult = null;
        Throwable throwable = null;
        try {
            sourceResult = Futures.getDone(input);
        } catch (ExecutionException e) {
            throwable = e.getCause();
            if (throwable == null) {
                throwable = new NullPointerException("Future type " + input.getClass() + " threw " + e.getClass() + " without a cause");
            }
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set(sourceResult);
            return;
        }
        if (!type.isInstance(throwable)) {
            setFuture(input);
            return;
        }
        Object result;
        try {
            result = transform(handler, throwable);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
        onTransformed(result);
    }

    @Override
    protected final void afterDone() {
        ExecutingFuture input = this.inputFuture;
        // A cancellation of this future is passed on to the input it still waits for.
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.exceptionType = null;
        this.fallback = null;
    }
}
