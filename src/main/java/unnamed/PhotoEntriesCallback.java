package unnamed;

import java.util.List;

/** Hands the number of stored photo entries to the callback. */
public final class PhotoEntriesCallback implements ResultCallback2 {
    public final PurchasesServiceHolder store;
    public final ResultCallback2 callback;

    public PhotoEntriesCallback(PurchasesServiceHolder store, ResultCallback2 callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object rows) {
        callback.onResult(((List) rows).size());
    }
}
