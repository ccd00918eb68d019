package unnamed;

import java.util.List;

/** A chart model whose data is wider than the view: scale is the data width in view widths. */
public final class ScaledChartModel extends ChartModel {
    public final float scale;

    public ScaledChartModel(float scale, float scrollPosition, List barPoints, List linePoints, List primaryGridLines, List secondaryGridLines, List yLabels, List xLabels, String title, int color, int gradientStart, int gradientEnd) {
        super(scrollPosition, barPoints, linePoints, primaryGridLines, secondaryGridLines, yLabels, xLabels, title, color, gradientStart, gradientEnd);
        this.scale = scale;
    }
}
