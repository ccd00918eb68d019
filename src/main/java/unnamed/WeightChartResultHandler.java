/*
 * Receives a Float, builds chart settings and two legend entries for a weight goal, and passes
 * them to environment.callback in a ResultHolder. The Float goes to computeNextWeighInDate with
 * the current weight, target weight, entry date, weigh-in day and goal direction, and the returned
 * date is shown beside the formatted target. Weights are formatted with the unit from the settings
 * provider and the current locale.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WeightChartResultHandler implements ResultCallback {
    public final ChartEnvironment environment;
    public final GoalProgress goalData;

    public WeightChartResultHandler(ChartEnvironment chartEnvironment, GoalProgress goalProgress) {
        this.environment = chartEnvironment;
        this.goalData = goalProgress;
    }

    @Override
    public final void onResult(Object result) {
        Float f = (Float) result;
        ArrayList lineStops = new ArrayList<>();
        lineStops.add(new FloatIntPair(0, 0.0f));
        lineStops.add(new FloatIntPair(2, 1.0f));
        ArrayList gridStops = new ArrayList<>();
        gridStops.add(new IntFloatPair(0, 0.0f));
        // Eight evenly spaced inner stops between 0 and 1.
        int i = 0;
        // i is incremented before use, so stops run from 0.111 (i = 1) to 0.889 (i = 8), leaving
        // the same gap to the closing 1.0 stop; the list ends with ten stops.
        while (i < 8) {
            i++;
            gridStops.add(new IntFloatPair(1, i * 0.11111111f));
        }
        gridStops.add(new IntFloatPair(2, 1.0f));
        List emptyList = Collections.EMPTY_LIST;
        // The chart gets the empty list and false for both other flags; only goal.isLosingWeight()
        // differs from goal to goal.
        WeightChartData weightChartData = new WeightChartData(1.0f, lineStops, gridStops, false, emptyList, this.goalData.goal.isLosingWeight(), false);
        Context context = this.environment.context;
        GoalViewModel serviceProvider = this.environment.serviceProvider;
        String string = context.getString(R.string.current);
        ArrayList arrayList = new ArrayList();
        MeasureUnit weightUnit = ((SettingsProvider) serviceProvider.getMxService()).getWeightUnit();
        Locale currentLocale = LocaleUtils.getCurrentLocale();
        GoalProgress goalProgress = this.goalData;
        // Legend order is fixed: the current weight comes first, labelled with the current string,
        // and the target comes second.
        arrayList.add(new LegendEntry(weightUnit.formatWithUnit(context, currentLocale, goalProgress.currentEntry.getWeight()), string));
        Goal goal = goalProgress.goal;
        WeightEntry weightEntry = goalProgress.currentEntry;
        // The estimate ends a week (it starts on the first day from ReminderDaysModule) and depends
        // on whether the goal is to lose weight.
        LocalDate computeNextWeighInDate = AchievementClientBase.computeNextWeighInDate(weightEntry.getWeight(), goal.getTargetWeight(), f, weightEntry.getDate(), ((DayList) Modules.getInstance(ReminderDaysModule.class)).getWeighInDay(), goal.isLosingWeight());
        arrayList.add(new TargetLegendRenderer(weightUnit.formatWithUnit(context, currentLocale, goal.getTargetWeight()), computeNextWeighInDate));
        this.environment.callback.onResult(new ResultHolder(weightChartData, arrayList, false));
    }
}
