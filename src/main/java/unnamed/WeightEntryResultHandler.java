/*
 * Handles a weight lookup result. A non-null WeightEntry is passed to the DAO's filtered async run
 * along with onEmpty, and a null result runs onEmpty directly.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public class WeightEntryResultHandler implements ResultCallback2 {

    public final WeightStore provider;
    public final ActionRunnable onEmpty;

    public WeightEntryResultHandler(WeightStore provider, ActionRunnable onEmpty) {
        this.provider = provider;
        this.onEmpty = onEmpty;
    }

    @Override
    public final void onResult(Object param) {
        WeightEntry weight = (WeightEntry) param;
        // The DAO must be a WeightDaoImpl, or the cast fails.
        if (weight != null) {
            WeightDao dao = this.provider.getDao();
            ((WeightDaoImpl) dao).runFilteredAsync(weight, new ActionRunnable[]{this.onEmpty});
        } else {
            this.onEmpty.run();
        }
    }

}
