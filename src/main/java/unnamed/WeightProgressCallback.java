/*
 * Builds the weight-plan chart state and its legend when a planner card result arrives, then
 * passes both to the environment's callback. Goal progress and the environment come from the
 * handler given at construction. The goal's checkpoints become evenly spaced markers, each flagged
 * as passed or not, drawn over a fixed nine-part grid. The legend holds the current weight, a
 * trophy dated with the projected next weigh-in, and a trophy without a date.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;

public class WeightProgressCallback implements ResultCallback2 {

    public final FloatResultHandler progressSource;
    /**
     * Pace fed into the weigh-in date projection; when it is null or negative, the result asks for
     * a target weight if no card is due.
     */
    public final Float targetWeightValue;

    public WeightProgressCallback(FloatResultHandler progressSource, Float targetWeightValue) {
        this.progressSource = progressSource;
        this.targetWeightValue = targetWeightValue;
    }

    @Override
    public final void onResult(Object result) {
        PlannerCardItem goalWeightInputState = (PlannerCardItem) result;
        ArrayList progressLineRecords = new ArrayList();
        ArrayList gradients = new ArrayList();
        // Start marker of kind 0 at position 0; the end marker of kind 2 at position 1 is appended
        // after the loop.
        progressLineRecords.add(new FloatIntPair(0, 0.0f));
        FloatResultHandler currentProgressData = progressSource;
        GoalProgress progressData = currentProgressData.callback;
        WeightGoalEnvironment weightPlanGraph = currentProgressData.environment;
        // Spreads the checkpoints evenly between 0 and 1: with 3 checkpoints the step is 0.25, so
        // markers fall at 0.25, 0.5 and 0.75.
        float step = 1.0f / (progressData.goal.getNumberOfCheckpoints() + 1);

        int checkpoint = 0;
        while (checkpoint < progressData.goal.getNumberOfCheckpoints()) {

            checkpoint += 1;
            float numberOfCheckpoints = checkpoint;
            // CursorUtil.isPassed judges the marker from its position and the current progress;
            // passed markers get kind 1 and others kind 3, while the gradient entry stores the
            // inverted flag.
            boolean sourceFilter = CursorUtil.isPassed(numberOfCheckpoints * step, progressData.progress);
            boolean sourceFilterOffset = !sourceFilter;
            int currentNumberOfCheckpoints = sourceFilter ? 1 : 3;
            // Recomputes the same position as checkpoint * step.
            float offset = (1.0f / (progressData.goal.getNumberOfCheckpoints() + 1)) * numberOfCheckpoints;
            FloatIntPair floatIntPair = new FloatIntPair(currentNumberOfCheckpoints, offset);
            progressLineRecords.add(floatIntPair);
            gradients.add(new FloatBooleanPair(offset, sourceFilterOffset));

        }
        progressLineRecords.add(new FloatIntPair(2, 1.0f));
        ArrayList gridLines = new ArrayList();
        gridLines.add(new IntFloatPair(0, 0.0f));
        int line = 0;
        // Adds eight inner lines at multiples of 0.11111111 (one ninth), the last at about 0.889,
        // so together with the ends at 0 and 1 the axis is split into nine parts.
        while (line < 8) {
            line++;
            gridLines.add(new IntFloatPair(1, line * 0.11111111f));
        }
        gridLines.add(new IntFloatPair(2, 1.0f));
        float progressIndicatorValue = progressData.progress;
        Goal goal = progressData.goal;
        boolean losingWeightGoal = goal.isLosingWeight();
        WeightChartData weightPlanGraphState = new WeightChartData(progressIndicatorValue, progressLineRecords, gridLines, true, gradients, losingWeightGoal, false);
        ArrayList legendItems = new ArrayList();

        WeightEntry weightEntry = progressData.currentEntry;
        {
            Context context = weightPlanGraph.context;
            weightPlanGraph.formatter.getClass();
            // Formats the current entry's weight with its unit, using the app-wide settings module
            // and the current locale.
            String weightString = ((SettingsProvider) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getWeightFormatter().formatWithUnit(context, LocaleUtils.getLocale(), weightEntry.getWeight());
            String currentLabel = context.getString(R.string.current);

            // The current-weight legend item sits at the progress position and stores the
            // goal-reached flag in its height field.
            boolean goalReached = progressData.isGoalReached();
            WeightPlanLegendItem weightPlanLegendItem = new WeightPlanLegendItem(progressIndicatorValue);
            weightPlanLegendItem.subtitle = weightString;
            weightPlanLegendItem.height = goalReached;
            weightPlanLegendItem.desc = currentLabel;
            legendItems.add(weightPlanLegendItem);
        }

        float weight = weightEntry.getWeight();
        float targetWeight = goal.getTargetWeight();
        LocalDate now = weightEntry.getDate();
        {
            weightPlanGraph.formatter.getClass();
            DayList reminderDays = (DayList) (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class);
            DayOfWeek preferredWeighInDay = reminderDays.getWeighInDay();
            boolean losingWeight = goal.isLosingWeight();
            // Projects the next weigh-in date from the current weight, the target, the stored
            // pace, the entry's date and the user's chosen weigh-in day.
            LocalDate calculateDate = AchievementClientBase.computeNextWeighInDate(weight, targetWeight, targetWeightValue, now, preferredWeighInDay, losingWeight);

            WeightPlanTrophyLegend item = new WeightPlanTrophyLegend(calculateDate);
            legendItems.add(item);
        }
        {
            // A second, undated trophy entry always follows the dated one.
            WeightPlanTrophyLegend item = new WeightPlanTrophyLegend(null);
            legendItems.add(item);
        }

        // The curve's overlay shows only when no card is due (EMPTY), and only when the pace is
        // missing or negative.
        boolean needsTargetWeight = PlannerCardItem.EMPTY == goalWeightInputState
                && (targetWeightValue == null || targetWeightValue < 0.0f);
        // Delivers the chart state, the three legend items and the overlay flag to the
        // environment's result callback.
        weightPlanGraph.resultCallback.onResult(new ResultHolder(weightPlanGraphState, legendItems, needsTargetWeight));
    }
}
