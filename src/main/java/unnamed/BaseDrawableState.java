package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed by its owner: set a value, set a failure, or cancel. */
public abstract class BaseDrawableState extends AbstractFuture<Object> {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    /** A future that runs work of its own and completes with its outcome. */
    public abstract static class FutureBase extends BaseDrawableState {
    }

    /** A future whose work is a task run on an executor. */
    public abstract static class f extends BaseDrawableState {
    }
}
