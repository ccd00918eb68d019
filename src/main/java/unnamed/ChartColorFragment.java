/*
 * On start, builds a fixed weight-plan chart model from three lists of stops on a 0 to 1 scale and
 * passes it, with a two-entry legend and the view model's enabled flag, to the inherited
 * graphicController through bindToggles. The navigator is cast to WeightPlanViewModel to get both
 * the title and that flag.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ChartColorFragment extends WeightPlanGraphicBaseFragment {
    @Override
    public final void onStart() {
        super.onStart();
        // Five stops at 0, 0.3, 0.5, 0.7 and 1.0; the three middle stops share code 3.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FloatIntPair(0, 0.0f));
        arrayList.add(new FloatIntPair(3, 0.3f));
        arrayList.add(new FloatIntPair(3, 0.5f));
        arrayList.add(new FloatIntPair(3, 0.7f));
        arrayList.add(new FloatIntPair(2, 1.0f));
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new IntFloatPair(0, 0.0f));
        // Eight stops at multiples of one ninth, e.g. i = 7 gives 8 × 0.11111111 ≈ 0.889, so with
        // the two ends the list holds ten evenly spaced entries.
        for (int i = 0; i < 8; i++) {
            arrayList2.add(new IntFloatPair(1, (i + 1) * 0.11111111f));
        }
        arrayList2.add(new IntFloatPair(2, 1.0f));
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(new FloatBooleanPair(0.3f, true));
        arrayList3.add(new FloatBooleanPair(0.5f, true));
        arrayList3.add(new FloatBooleanPair(0.7f, true));
        WeightChartData featureChartModel = new WeightChartData(1.0f, arrayList, arrayList2, false, arrayList3, ((WeightPlanViewModel) this.navigator).isEnabled(), false);
        ChallengePresenter weightPlanGraphicController = graphicController;
        Refreshable presenter = this.navigator;
        Context requireContext = requireContext();
        String u = ((WeightPlanViewModel) presenter).formatTitle(requireContext);
        String string = requireContext().getString(R.string.current);
        weightPlanGraphicController.bindToggles(new ToggleData(new ResultHolder(featureChartModel, Arrays.asList(new WeightPlanLegendStrategy[]{new LegendEntry(u, string), new WeightPlanTrophyLegend(null)}), false), false, false, false, ((WeightPlanViewModel) this.navigator).isEnabled()));
    }
}
