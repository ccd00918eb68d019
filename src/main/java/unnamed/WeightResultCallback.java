/*
 * Adapts a weight-entry lookup to a callback that takes plain weights. It reports 70.0 when no
 * entry is found and the entry's own weight otherwise.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public class WeightResultCallback implements ResultCallback2 {
    
    public final ResultCallback2 callback;
    
    public WeightResultCallback(WeightStore store, ResultCallback2 callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onResult(Object result) {
        WeightEntry entry = (WeightEntry) result;
        if (entry == null) {
            callback.onResult(70.0f);
        } else {
            callback.onResult(entry.getWeight());
        }
    }
}
