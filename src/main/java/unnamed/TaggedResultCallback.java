package unnamed;

import java.util.List;

/** Hands the number of loaded rows (kind 0: challenges started) to the callback. */
public final class TaggedResultCallback implements ResultCallback2 {
    public final int kind;
    public final ResultCallback2 callback;

    public TaggedResultCallback(int kind, ResultCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object rows) {
        callback.onResult(((List) rows).size());
    }
}
