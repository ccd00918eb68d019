/*
 * On a list result, builds a ProgressChartData from the progress state, the held entries, the new
 * list and the current unit. It sends that data to the loader's result callback.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.OffsetDateTime;
import java.util.List;

public class WeightEntryResultListener implements ResultCallback2 {
    public final List entries;
    public final EntrySaveState context;

    public WeightEntryResultListener(EntrySaveState context, List entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        EntrySaveState saveState = this.context;
        WeightEntry weightEntry = saveState.savedEntry;
        GoalProgress progress = saveState.progress;
        // Only an entry saved within the last three seconds is passed on.
        if (weightEntry == null || !OffsetDateTime.now().minusSeconds(3L).isBefore(weightEntry.getCreatedAt())) {
            // For example, an entry created two seconds ago is kept and one created five seconds
            // ago is dropped. A null entry stays null.
            weightEntry = null;
        }

        // Throws NullPointerException if the owner is null, before any data is sent.
        progress.loader.callbacks.owner.getClass();
        // The unit is fetched from the Modules registry on each result, so a changed setting is
        // reflected in the next chart.
        progress.loader.callbacks.resultCallback.onResult(new ProgressChartData(progress.loader.history, progress.goal.getStartDate(), false, progress.items, weightEntry, ((UnitSettings) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getUnit(), progress.goal.isLosingWeight(), this.entries, list));
    }
}
