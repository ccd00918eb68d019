/*
 * Base for strategies that create a legend presenter for a WeightPlanLegendViewGroup, holding a
 * spacing value fixed at construction for subclasses.
 */
package unnamed;

import com.bradevan.view.custom.WeightPlanLegendViewGroup;

public abstract class WeightPlanLegendStrategy {
    public final float spacing;

    public WeightPlanLegendStrategy(float f) {
        this.spacing = f;
    }

    public abstract BaseChartPresenter createLegend(WeightPlanLegendViewGroup weightPlanLegendViewGroup, WeightPlanLegendStrategy weightPlanLegendStrategy);
}
