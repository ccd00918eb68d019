package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.util.List;

/**
 * Loads what the goal screen shows (the active goal, its start entry and the latest entry, the
 * weight unit and the displayed weight type) and hands it to the callback on the main thread;
 * DisplayState.INSTANCE when there is no goal.
 */
public final class LoadGoalTask implements Runnable {
    public final GoalPresenterImpl presenter;
    public final ResultCallback callback;

    public LoadGoalTask(GoalPresenterImpl presenter, ResultCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Goal goal = presenter.loadActiveGoal();
        DisplayState state = DisplayState.INSTANCE;
        if (goal != null) {
            final List<WeightEntry> entries = presenter.loadEntries();
            state = new DisplayState();
            state.weightValue = new GoalProgress(goal, GoalPresenterImpl.entryOn(entries, goal.getStartDate()),
                    entries.isEmpty() ? null : entries.get(entries.size() - 1));
            state.unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
            state.numberType = ((WeightServiceImpl) Modules.getInstance(WeightService.class)).getDisplayedWeightType();
            // The first day of the week of the start-date picker.
            state.dayOfWeek = ((DayList) Modules.getInstance(ReminderDaysModule.class)).firstDayOfWeek();
            // The completion date: the end of the week the target is reached at the goal's pace (none without one).
            final WeightEntry latest = state.weightValue.currentEntry;
            state.date = latest == null ? null : AchievementClientBase.computeNextWeighInDate(latest.getWeight(), goal.getTargetWeight(),
                    goal.getPace(), latest.getDate(), ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), goal.isLosingWeight());
            // The pace is a premium part of the goal.
            state.enabled = ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPlanEnabled();
        }
        final DisplayState result = state;
        presenter.mainHandler.post(() -> callback.onResult(result));
    }
}
