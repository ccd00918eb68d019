package unnamed;

import java.util.List;

/** Kind 2: hands the first element of a list result (or null for an empty one) to the callback. */
public final class FirstElementCallback implements ResultCallback2 {
    public final int kind;
    public final ResultCallback2 callback;

    public FirstElementCallback(int kind, ResultCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        final List list = (List) result;
        callback.onResult(list == null || list.isEmpty() ? null : list.get(0));
    }
}
