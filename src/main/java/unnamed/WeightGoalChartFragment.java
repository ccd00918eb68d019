/*
 * Builds the weight-goal progress chart from the presenter's goal state and hands it to the
 * graphic controller. updateChart derives a clamped progress fraction, evenly spaced milestone
 * points and markers, fixed grid lines, and start and target legends, then wraps them in a
 * ToggleData for bindToggles. The fragment observes its navigator between onStart and onStop, and
 * redraws whenever refreshData is called.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeightGoalChartFragment extends WeightPlanGraphicBaseFragment implements AnalyticsScreen {

    public final void updateChart() {
        ChallengePresenter controller = graphicController;
        WeightPlanPresenter presenter = (WeightPlanPresenter) this.navigator;
        WeightEntry startEntry = presenter.goalState.startEntry;
        Float startWeight;
        if (startEntry == null) {
            startWeight = null;
        } else {
            startWeight = startEntry.getWeight();
        }
        WeightGoalState goal = presenter.goalState;
        float goalWeight = goal.startWeight;
        float currentWeight = goal.currentEntry.getWeight();
        float fromWeight;
        float progress;
        // Without a start entry the chart starts at the current weight and progress is 0.
        if (startWeight == null) {
            fromWeight = presenter.goalState.currentEntry.getWeight();
            progress = 0.0F;
        } else {
            fromWeight = startWeight;
            // Fraction of the way from the start weight to goalWeight, clamped to 0..1; for
            // example start 80, goal 70 and current 75 give (80-75)/(80-70) = 0.5, while current
            // 82 gives -0.2, clamped to 0.
            progress = Math.min(1.0F, Math.max(0.0F, (fromWeight - currentWeight) / (fromWeight - goalWeight)));
        }
        float step = CursorUtil.lerp(fromWeight, goalWeight, presenter.goalState.getWeightIndex());
        ArrayList markers = new ArrayList<>();
        ArrayList points = new ArrayList<>();
        points.add(new FloatIntPair(0, 0.0F));
        int index = 0;
        while (index < presenter.goalState.getWeightIndex()) {
            index++;
            float position = index;
            // Milestone k sits at fromWeight + k*step; when step is negative it counts as reached
            // once the current weight is not above it, otherwise once it is not below it. Reached
            // milestones get point type 1, pending ones type 3.
            boolean reached = step < 0 ? !CursorUtil.greaterThan(currentWeight, position * step + fromWeight) : !CursorUtil.lessThan(currentWeight, position * step + fromWeight);
            boolean pending = !reached;
            int pointType = !reached ? 3 : 1;
            // Milestones divide the axis evenly: with a weight index of 3 they sit at 0.25, 0.5
            // and 0.75, between the start point (type 0 at 0) and the end point (type 2 at 1).
            float fraction = 1.0F / (presenter.goalState.getWeightIndex() + 1) * position;
            points.add(new FloatIntPair(pointType, fraction));
            markers.add(new FloatBooleanPair(fraction, pending));
        }
        points.add(new FloatIntPair(2, 1.0F));
        ArrayList gridLines = new ArrayList<>();
        gridLines.add(new IntFloatPair(0, 0.0F));
        int line = 0;
        while (line < 8) {
            line++;
            gridLines.add(new IntFloatPair(1, line * 0.11111111F));
        }
        gridLines.add(new IntFloatPair(2, 1.0F));
        GoalObjective objective = presenter.goalState.objective;
        boolean losingWeight = GoalObjective.LOSE_WEIGHT.equals(objective);
        WeightChartData chartData = new WeightChartData(progress, points, gridLines, true, markers, losingWeight, false);
        Refreshable model = this.navigator;
        Context context = requireContext();
        WeightPlanPresenter planPresenter = (WeightPlanPresenter) model;
        WeightEntry firstEntry = planPresenter.goalState.startEntry;
        Float firstWeight;
        if (firstEntry == null) {
            firstWeight = null;
        } else {
            firstWeight = firstEntry.getWeight();
        }
        // The start legend shows the start weight, or the current weight when no start entry
        // exists, formatted in the goal's weight unit.
        Float labelWeight = firstWeight == null ? Float.valueOf(planPresenter.goalState.currentEntry.getWeight()) : firstWeight;
        String startWeightText = planPresenter.goalState.weightUnit.formatWithUnit(context, LocaleUtils.getLocale(), labelWeight);
        String startLabel = requireContext().getString(com.bradevan.R.string.start);
        LegendEntry startChartLabel = new LegendEntry(startWeightText, startLabel);
        Refreshable targetModel = this.navigator;
        Context targetContext = requireContext();
        String targetLabel = ((WeightPlanViewModel) targetModel).goalWeightLabel(targetContext);
        LocalDate targetDate = ((WeightPlanViewModel) this.navigator).targetDate();
        List legends = Arrays.asList(new WeightPlanLegendStrategy[]{startChartLabel, new TargetLegendRenderer(targetLabel, targetDate)});
        ResultHolder result = new ResultHolder(chartData, legends, false);
        boolean shouldShowGoal = ((WeightPlanViewModel) this.navigator).shouldShowGoal();
        controller.bindToggles(new ToggleData(result, false, false, false, shouldShowGoal));
    }

    @Override
    public final void refreshData() {
        updateChart();
    }

    @Override
    public final void onStop() {
        ((MainThreadObservable) navigator).removeObserver(this);
        super.onStop();
    }

    @Override
    public final void onStart() {
        // The chart is drawn immediately after registering rather than waiting for a first
        // notification; onStop unregisters in the reverse order.
        super.onStart();
        ((MainThreadObservable) navigator).addObserver(this);
        updateChart();
    }
}
