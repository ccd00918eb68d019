package unnamed;

import android.content.Context;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartFragment extends WeightPlanGraphicBaseFragment {

    /**
     * Builds a fixed chart with a scale of 1.0, points at (0, 0) and (2, 1), and a single chart
     * point at (0, 0). The losing flag is read twice, once for the chart data and once for the
     * toggle.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FloatIntPair(0, 0.0f));
        arrayList.add(new FloatIntPair(2, 1.0f));
        ArrayList points = new ArrayList();
        points.add(new IntFloatPair(0, 0.0f));
        ArrayList extras = new ArrayList();
        boolean active = ((WeightPlanViewModel) this.navigator).isEnabled();
        WeightChartData chartData = new WeightChartData(1.0f, arrayList, points, false, extras, active, false);
        ChallengePresenter controller = this.graphicController;
        Refreshable presenter = this.navigator;
        Context context = requireContext();
        String label = ((WeightPlanViewModel) presenter).formatTitle(context);
        String current = getResources().getString(R.string.current);
        List legend = Arrays.asList(new LegendEntry[]{new LegendEntry(label, current)});
        ResultHolder chartResult = new ResultHolder(chartData, legend, false);
        boolean activeToggle = ((WeightPlanViewModel) this.navigator).isEnabled();
        controller.bindToggles(new ToggleData(chartResult, true, true, true, activeToggle));
    }
}
