/*
 * On start, builds a fixed weight-plan chart and binds it together with its toggles. The goal and
 * achieved-goal series both hold the points (0, 0f) and (2, 1f), the current-weight series is
 * empty, and the enabled flag comes from the view model. A single legend entry pairs the view
 * model's formatted title with the current label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeightChartFragment extends WeightPlanGraphicBaseFragment {

    @Override
    public final void onStart() {
        super.onStart();

        final List<FloatIntPair> goalPoints = new ArrayList<>();
        goalPoints.add(new FloatIntPair(0, 0f));
        goalPoints.add(new FloatIntPair(2, 1f));

        final List<IntFloatPair> achievedGoalPoints = new ArrayList<>();
        achievedGoalPoints.add(new IntFloatPair(0, 0f));
        achievedGoalPoints.add(new IntFloatPair(2, 1f));

        final List<FloatBooleanPair> currentWeightPoints = new ArrayList<>();

        // isEnabled is read again for the toggles, so both calls read the view model during the
        // same onStart.
        final boolean isPlanEnabled = ((WeightPlanViewModel) navigator).isEnabled();
        final WeightChartData planGraphicData = new WeightChartData(
                1f,
                goalPoints,
                achievedGoalPoints,
                false,
                currentWeightPoints,
                isPlanEnabled,
                true
        );

        graphicController.bindToggles(new ToggleData(
                new ResultHolder(
                        planGraphicData,
                        Arrays.asList(new LegendEntry(
                                ((WeightPlanViewModel) navigator).formatTitle(requireContext()),
                                requireContext().getString(com.bradevan.R.string.current)
                        )),
                        false
                ),
                false,
                false,
                true,
                ((WeightPlanViewModel) navigator).isEnabled()
        ));
    }

}
