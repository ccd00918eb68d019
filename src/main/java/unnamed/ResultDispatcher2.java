/*
 * Turns a single result into a value object for ListPropertiesCallback.update, with kind choosing
 * the wrapper.
 */
package unnamed;

import java.util.SortedMap;

public final class ResultDispatcher2 implements ResultCallback2 {
    public final ListPropertiesCallback callback;
    public final int kind;

    public ResultDispatcher2(ListPropertiesCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                SortedMap list = (SortedMap) obj;
                ListPropertiesCallback target = this.callback;
                // Kind 0: the SortedMap is stored as the entries of a new SortedEntryMap rather
                // than passed to its constructor.
                SortedEntryMap sortedEntryMap = new SortedEntryMap(0);
                sortedEntryMap.entries = list;
                target.update(sortedEntryMap);
                return;
            case 1:
                Float f = (Float) obj;
                this.callback.update(new FloatValue(f));
                return;
            // Kind 1 wraps the Float in FloatValue; every other kind, e.g. 2, wraps it in
            // WeightValue.
            default:
                Float f2 = (Float) obj;
                this.callback.update(new WeightValue(f2));
                return;
        }
    }
}
