package unnamed;

/** A subscription that reports errors and can be cleared. */
public abstract class ErrorSubscriber {
    public abstract void clear();

    public abstract void onError(Throwable error);
}
