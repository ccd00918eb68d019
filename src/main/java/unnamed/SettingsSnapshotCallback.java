/*
 * Turns a goal-progress result into one DisplayState snapshot for the view. When the progress
 * value arrives, it reads the measure unit, the day of week and the weight number type from their
 * modules, takes the date from the progress value and asks the account service whether the plan is
 * enabled. It fills a new DisplayState with all six values and passes it to the wrapped callback.
 */
package unnamed;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.DayOfWeek;
import java.time.LocalDate;

public class SettingsSnapshotCallback implements ResultCallback2 {

    public final GoalPresenterImpl presenter;
    public final ResultCallback2 callback;

    public SettingsSnapshotCallback(GoalPresenterImpl presenter, ResultCallback2 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        // Throws ClassCastException if the result is not a GoalProgress.
        GoalProgress weightValue = (GoalProgress) o;
        presenter.getClass();
        // The module lookups run on each call, so a settings change made since the last result
        // appears in the next snapshot.
        MeasureUnit measureUnit = ((UnitProvider2) Modules.getInstance(SettingsProvider.class)).getMeasureUnit();
        DayOfWeek dayOfWeek = ((ReminderDaysModule) Modules.getInstance(DayList.class)).getDayOfWeek();
        WeightNumberType numberType = ((MeasurementLoader3) Modules.getInstance(MeasurementLoader3.class)).getWeightNumberType();
        LocalDate date = weightValue.date;
        boolean enabled = ((AccountServiceImpl) Modules.getInstance(Account2.class)).isPlanEnabled();
        // Built new for each result, so a state already handed to the callback is never changed
        // afterwards.
        DisplayState displayState = new DisplayState();
        displayState.unit = measureUnit;
        displayState.weightValue = weightValue;
        displayState.dayOfWeek = dayOfWeek;
        displayState.numberType = numberType;
        displayState.date = date;
        displayState.enabled = enabled;
        // Runs on the same thread that delivered the result, after every field is set.
        callback.onResult(displayState);
    }
}
