/*
 * On a new weight entry, asks the store's data source for its initial state and hands that state
 * to a WeightDifferenceCallback, together with this handler and the entry.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public class WeightEntryResultHandler2 implements ResultCallback2 {
    public final WeightStore provider;

    public final ResultCallback2 callback;

    public WeightEntryResultHandler2(WeightStore provider, ResultCallback2 callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        final WeightEntry newEntry = (WeightEntry) result;
        ((WeightDataSource) provider.getDataSource()).fetchInitialState(
                new WeightDifferenceCallback(this, newEntry)
        );
    }
}
