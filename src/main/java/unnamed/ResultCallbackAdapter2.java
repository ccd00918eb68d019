/*
 * Adapts a two-argument consumer to a one-argument ResultCallback2, with kind choosing which
 * argument types are expected; only the first argument is passed on.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.WeightNumberType;

public final class ResultCallbackAdapter2 implements Consumer2 {
    public final ResultCallback2 callback;
    public final int kind;

    public ResultCallbackAdapter2(int kind, ResultCallback2 resultCallback2) {
        this.kind = kind;
        this.callback = resultCallback2;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object count, Object type) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts both arguments to Integer, so a wrong type throws
                // ClassCastException even though only the first value reaches the callback.
                Integer value = (Integer) count;
                Integer other = (Integer) type;
                ResultCallback2 resultCallback2 = callback;
                resultCallback2.onResult(value);
                return;
            default:
                WeightEntry entry = (WeightEntry) count;
                WeightNumberType weightNumberType = (WeightNumberType) type;
                int i = WeightStore.MODE;
                callback.onResult(entry);
                return;
        }
    }
}
