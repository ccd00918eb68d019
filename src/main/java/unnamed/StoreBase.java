package unnamed;

/**
 * An observable store whose current value is asked for asynchronously: request() hands it to the
 * callback, and observers are told on the main thread when it changes.
 */
public abstract class StoreBase extends MainThreadObservable {
    public abstract void request(ResultCallback callback);
}
