package unnamed;

import com.bradevan.view.custom.WeightPlanLegendViewGroup;

/**
 * A legend of a weight-plan chart at its start: a weight (e.g. "82.0 kg") over its label (e.g.
 * "Current" or "Start"), drawn as a plain legend item.
 */
public final class LegendEntry extends WeightPlanLegendStrategy {
    public final String text;
    public final String label;

    public LegendEntry(String text, String label) {
        super(0f);
        this.text = text;
        this.label = label;
    }

    @Override
    public final BaseChartPresenter createLegend(WeightPlanLegendViewGroup viewGroup, WeightPlanLegendStrategy old) {
        final var legend = (LegendEntry) old;
        final var item = new WeightPlanLegendItem(legend.spacing);
        item.desc = legend.text;
        item.subtitle = legend.label;
        return item.createLegend(viewGroup, item);
    }
}
