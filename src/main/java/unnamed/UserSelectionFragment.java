package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class UserSelectionFragment extends WeightPlanGraphicBaseFragment {
    @Override
    public final void bindChart() {
        this.called = true;

        ArrayList arrayList = new ArrayList();
        arrayList.add(new FloatIntPair(0, 0.0f));
        arrayList.add(new FloatIntPair(2, 1.0f));
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new IntFloatPair(0, 0.0f));
        arrayList2.add(new IntFloatPair(2, 1.0f));

        WeightChartData weightChartData = new WeightChartData(1.0f, arrayList, arrayList2, false, new ArrayList(),
                ((WeightPlanPresenter) this.viewModel).isEnabled(), true);

        this.graphicController.bindToggles(new ToggleItem(
                new ResultHolder(weightChartData, Arrays.asList(new WeightPlanLegendStrategy[]{
                        new TextLegendStrategy(
                                ((WeightPlanPresenter) this.viewModel).formatCurrentWeight(getContext()),
                                requireContext().getString(com.bradevan.R.string.current)
                        )
                }), false),

                false, false, true,
                ((WeightPlanPresenter) this.viewModel).isEnabled()));
    }
}
