/*
 * Fragment that, on start, binds a fixed chart and legend to the graphic controller. The chart has
 * two-point series, pairing ints 0 and 2 with floats 0.0 and 1.0. The legend has one entry: the
 * view model's title and the "current" string. The view model's enabled state sets both the chart
 * and the toggles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class UserSelectionFragment extends WeightPlanGraphicBaseFragment {
    @Override
    public final void onStart() {
        // The base class's onStart runs first, so navigator and graphicController are used only
        // after it finishes.
        super.onStart();

        ArrayList arrayList = new ArrayList();
        // Both series use the same two points, from int 0 with 0.0 to int 2 with 1.0.
        arrayList.add(new FloatIntPair(0, 0.0f));
        arrayList.add(new FloatIntPair(2, 1.0f));
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new IntFloatPair(0, 0.0f));
        arrayList2.add(new IntFloatPair(2, 1.0f));

        // The 1.0 scale value and the empty extra list are fixed; only the enabled state comes
        // from the view model.
        WeightChartData weightChartData = new WeightChartData(1.0f, arrayList, arrayList2, false, new ArrayList(),
                ((WeightPlanViewModel) this.navigator).isEnabled(), true);

        // Three of the toggle flags are constants; the fourth follows the same enabled state the
        // chart uses.
        this.graphicController.bindToggles(new ToggleData(
                new ResultHolder(weightChartData, Arrays.asList(new WeightPlanLegendStrategy[]{
                        new LegendEntry(
                                ((WeightPlanViewModel) this.navigator).formatTitle(getContext()),
                                requireContext().getString(com.bradevan.R.string.current)
                        )
                }), false),

                false, false, true,
                ((WeightPlanViewModel) this.navigator).isEnabled()));
    }
}
