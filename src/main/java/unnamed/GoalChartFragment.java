/*
 * Draws a fixed-shape goal chart for the weight plan: refreshChart builds the chart points and the
 * legend from the WeightPlanViewModel held in navigator and passes them to graphicController. The
 * fragment observes navigator only between onStart and onStop, and it redraws on start and on each
 * refreshData call. The losing flag from the view model is passed to both the chart data and the
 * toggle data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoalChartFragment extends WeightPlanGraphicBaseFragment implements AnalyticsScreen {
    public final void refreshChart() {
        List<FloatIntPair> x = new ArrayList<>();
        x.add(new FloatIntPair(0, 0));
        x.add(new FloatIntPair(2, 1));

        List<IntFloatPair> y = new ArrayList<>();
        y.add(new IntFloatPair(0, 0));
        // Eight entries sit between (0, 0) and (2, 1), all with first value 1 and second value
        // 1/9·(i+1): i=0 gives 1/9, i=7 gives 8/9, so the series climbs from 0 to 1 in ninths.
        for (int i = 0; i < 8; i++) {
            y.add(new IntFloatPair(1, 1f / 9 * (i + 1)));
        }
        y.add(new IntFloatPair(2, 1));

        WeightChartData chart = new WeightChartData(
                1,
                x, y,
                false,
                new ArrayList<>(),
                ((WeightPlanViewModel)this.navigator).isLosing(),
                false
        );

        graphicController.bindToggles(
                new ToggleData(
                        new ResultHolder(
                                chart,
                                Arrays.asList(
                                        new LegendEntry(((WeightPlanViewModel)this.navigator).getCurrentWeightText(requireContext()), requireContext().getString(com.bradevan.R.string.current)),
                                        new TargetLegendRenderer(((WeightPlanViewModel)this.navigator).getTargetWeightText(requireContext()), null)
                                ),
                                false
                        ),
                        false,
                        false,
                        false,
                        ((WeightPlanViewModel)this.navigator).isLosing()
                )
        );
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((MainThreadObservable)navigator).addObserver(this);
        refreshChart();
    }

    @Override
    public final void onStop() {
        ((MainThreadObservable)navigator).removeObserver(this);
        super.onStop();
    }

    @Override
    public final void refreshData() {
        refreshChart();
    }

}
