package unnamed;

import android.content.Context;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartFragment extends WeightPlanGraphicBaseFragment {

    /**
     * Builds a fixed chart with a scale of 1.0, points at (0, 0) and (2, 1), and a single chart
     * point at (0, 0). The active state is read twice, once for the chart data and once for the
     * toggle.
     */
    @Override
    public final void setUpChart() {
        this.chartReady = true;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FloatIntPair(0, 0.0f));
        arrayList.add(new FloatIntPair(2, 1.0f));
        ArrayList points = new ArrayList();
        points.add(new ChartPoint(0, 0.0f));
        ArrayList extras = new ArrayList();
        boolean active = ((WeightPlanPresenter) this.viewModel).isActive();
        WeightChartData chartData = new WeightChartData(1.0f, arrayList, points, false, extras, active, false);
        ChallengePresenter controller = this.graphicController;
        PlanPresenter presenter = this.viewModel;
        Context context = requireContext();
        String label = ((WeightPlanPresenter) presenter).currentLabel(context);
        String current = getResources().getString(R.string.current);
        List legend = Arrays.asList(new LegendEntry[]{new WeightPlanLegendEntry(label, current)});
        ResultHolder chartResult = new ResultHolder(chartData, legend, false);
        boolean activeToggle = ((WeightPlanPresenter) this.viewModel).isActive();
        controller.bindToggles(new ToggleData(chartResult, true, true, true, activeToggle));
    }
}
