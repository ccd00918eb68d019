package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeightChartFragment extends WeightPlanGraphicBaseFragment {

    @Override
    public final void q0() {
        b0 = true;

        final List<FloatIntPair> goalPoints = new ArrayList<>();
        goalPoints.add(new FloatIntPair(0, 0f));
        goalPoints.add(new FloatIntPair(2, 1f));

        final List<IntFloatPair> achievedGoalPoints = new ArrayList<>();
        achievedGoalPoints.add(new IntFloatPair(0, 0f));
        achievedGoalPoints.add(new IntFloatPair(2, 1f));

        final List<IntFloatPair> currentWeightPoints = new ArrayList<>();

        final boolean isPlanEnabled = ((WeightPlanViewModel) planModel).isEnabled();
        final WeightPlanGraphicData planGraphicData = new WeightPlanGraphicData(
                1f,
                goalPoints,
                achievedGoalPoints,
                false,
                currentWeightPoints,
                isPlanEnabled,
                true
        );

        graphicController.bindToggles(new ToggleState(
                new ResultHolder(
                        planGraphicData,
                        Arrays.asList(new LegendEntry(
                                ((WeightPlanViewModel) planModel).formatTitle(r()),
                                z0().getString(com.bradevan.R.string.current)
                        )),
                        false
                ),
                false,
                false,
                true,
                ((WeightPlanViewModel) planModel).isEnabled()
        ));
    }

}
