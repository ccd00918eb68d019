package unnamed;

import com.bradevan.view.activities.WeightGoalSetupActivity;

import java.time.LocalDate;

/** The start date picked on the goal setup screen (kind 2): it goes on to that day's start weight. */
public final class WeightGoalSetupCallback implements Dialog2.OnDateSetListener, RangeSelectionListener {
    public final WeightGoalSetupActivity activity;
    public final int kind;

    public WeightGoalSetupCallback(WeightGoalSetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(Dialog2 dialog, int year, int monthOfYear, int dayOfMonth) {
        // GoalCallback kind 0 opens the start weight picker of that day (the start date/weight flow).
        new GoalCallback(activity, 0).onResult(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
    }

    /** The day picked in a date picker built by AppUtils.createDateRangePicker. */
    @Override
    public final void onDatePicked(LocalDate date) {
        new GoalCallback(activity, 0).onResult(date);
    }
}
