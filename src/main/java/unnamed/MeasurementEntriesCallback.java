/*
 * Turns a list of rows into its count: onResult passes only the list's size, boxed as an Integer,
 * to the wrapped callback.
 */
package unnamed;

import java.util.List;

/** Hands the number of stored measurement entries to the callback. */
public final class MeasurementEntriesCallback implements ResultCallback2 {
    public final WorkerProvider provider;
    public final ResultCallback2 callback;

    public MeasurementEntriesCallback(WorkerProvider provider, ResultCallback2 callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object rows) {
        // Rows must be a List; anything else throws ClassCastException, and null throws
        // NullPointerException.
        callback.onResult(((List) rows).size());
    }
}
