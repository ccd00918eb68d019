package unnamed;

import com.bradevan.data.entities.Goal;

import android.content.Context;

import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

public class GoalEndDateHandler implements ResultCallback2 {
    public final ResultCallback2 callback;

    public final GoalLoader owner;

    public GoalEndDateHandler(GoalLoader goalLoader, ResultCallback2 resultCallback) {
        this.owner = goalLoader;
        this.callback = resultCallback;
    }

    /**
     * Turns the active goal's progress into what the goal achieved screen shows: the goal itself
     * once it is reached, else the last checkpoint passed (null or no progress gives EMPTY stats).
     */
    @Override
    public final void onResult(Object obj) {
        GoalProgress progress = (GoalProgress) obj;
        if (progress == null || !progress.isValid()) {
            callback.onResult(new GoalResult(false, null, GoalDetails.EMPTY));
            return;
        }
        Goal goal = progress.goal;
        boolean goalReached = progress.isGoalReached();
        int completed = goal.areCheckpointsEnabled() ? progress.completedCheckpoints() : 0;
        boolean checkpointReached = !goalReached && completed > 0;
        MeasureUnit unit = ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
        float start = progress.startEntry.getWeight();
        float current = progress.latestWeight;
        float target = goal.getTargetWeight();
        Context context = (Context) Modules.getInstance(Context.class);
        Locale locale = LocaleUtils.getLocale();
        String startText = unit.formatDisplayValue(context, locale, start, true);
        String targetText = unit.formatDisplayValue(context, locale, target, true);
        SummaryContent checkpoint = goal.areCheckpointsEnabled() && goal.getNumberOfCheckpoints() > 0
                ? new SummaryContent(goal.getNumberOfCheckpoints(), goalReached ? goal.getNumberOfCheckpoints() + 1 : completed,
                        unit.formatDisplayValue(context, locale, progress.checkpointWeight(), true), startText, targetText)
                : new SummaryContent(startText, targetText);
        // The stats row reads start, current and goal while the goal runs; once it is reached it
        // reads start, goal and end (the latest weight, with its date), so the two later values trade places.
        GoalDetails details = new GoalDetails(start, goalReached ? target : current, goalReached ? current : target,
                goal.getStartDate(), goalReached ? progress.date : null,
                start - current, goal.isLosingWeight(), !goalReached, unit, checkpoint);
        callback.onResult(new GoalResult(checkpointReached, checkpointReached ? completed : null, details));
    }
}
