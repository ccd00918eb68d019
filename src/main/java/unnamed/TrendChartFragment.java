/*
 * When the fragment starts, it builds the weight plan chart and passes it to the graphic
 * controller. The chart has a fixed scale and ten evenly spaced weight points, and the navigator,
 * cast to WeightPlanViewModel, supplies the premium flag and the legend texts. The chart data and
 * the legends go into a ResultHolder, which is wrapped in ToggleData for bindToggles.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendChartFragment extends WeightPlanGraphicBaseFragment {

    @Override
    public final void onStart() {
        super.onStart();

        ArrayList scalePoints = new ArrayList();
        // The scale runs from 0 at the start to 1 at the end.
        scalePoints.add(new FloatIntPair(0, 0.0F));
        scalePoints.add(new FloatIntPair(2, 1.0F));

        ArrayList weightPoints = new ArrayList();
        weightPoints.add(new IntFloatPair(0, 0.0F));

        // Since i is increased before use, the loop adds the 8 values 1/9 to 8/9 (about 0.111 to
        // 0.889). Together with 0 and 1, this gives 10 points spaced 1/9 apart.
        int i = 0;
        while (i < 8) {
            i++;
            weightPoints.add(
                    new IntFloatPair(1, (float) i * (1.0F / 9.0F)));
        }

        weightPoints.add(new IntFloatPair(2, 1.0F));

        ArrayList annotations = new ArrayList();
        boolean isPremium = ((WeightPlanViewModel) this.navigator).isEnabled();

        WeightChartData graphData = new WeightChartData(1.0F, scalePoints, weightPoints, false, annotations, isPremium, false);
        Refreshable model = this.navigator;
        Context context = this.requireContext();

        String legendValue = ((WeightPlanViewModel) model).formatTitle(context);
        String current = this.requireContext().getString(R.string.current);
        // The first legend pairs the formatted title with the "current" label, and the second
        // shows the target weight text with no label.
        List<WeightPlanLegendStrategy> legends = Arrays.asList(new WeightPlanLegendStrategy[]{
                new LegendEntry(legendValue, current),
                new TargetLegendRenderer(((WeightPlanViewModel) this.navigator).getTargetWeightText(this.requireContext()), null)});
        WeightChartData legendLabels = graphData;

        ChallengePresenter controller = this.graphicController;
        ResultHolder holder = new ResultHolder(legendLabels, legends, false);

        // The losing flag is read a second time here for the chart state. It is not taken from the
        // graph data.
        boolean premium = ((WeightPlanViewModel) this.navigator).isEnabled();
        controller.bindToggles(new ToggleData(holder, false, false, false, premium));
    }
}
