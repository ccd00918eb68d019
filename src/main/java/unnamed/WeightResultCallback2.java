/*
 * Callback that receives a weight entry for a goal. When it gets an entry, it records that weight
 * for today under the user's chosen weight number type and passes the owner's consumer on to the
 * store. When it gets null, it hands the consumer the empty entry and LAST_ENTRY directly.
 */
package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;

public class WeightResultCallback2 implements ResultCallback {

    public final WeightRequest owner;

    public final Goal goal;

    public WeightResultCallback2(
            final WeightRequest owner,
            final Goal goal
    ) {
        this.owner = owner;
        this.goal = goal;
    }

    @Override
    public final void onResult(final Object wrapper) {

        final WeightEntry entries = (WeightEntry) wrapper;

        if (entries != null) {
            // LocalDate.now uses the system default time zone, so the recorded date follows the
            // device's clock and zone.
            final LocalDate date = LocalDate.now();
            final WeightNumberType type = ((UserPreferencesStore) ServiceLocator.getInstance(UserPreferences.class)).getWeightNumberType();
            owner.weightStore.record(type, date, this.goal, entries.getWeight(), this.owner.consumer);
        } else {
            owner.consumer.accept(WeightEntry.EMPTY, WeightNumberType.LAST_ENTRY);
        }
    }
}
