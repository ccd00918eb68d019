package unnamed;

import java.util.List;

/**
 * What a progress chart draws for its current viewport: value dots (BarPoint) and the goal line
 * (LinePoint) in chart coordinates 0..1, the grid lines, the value labels on the right (yLabels),
 * the date labels at the bottom (xLabels), the widest value label (title, it sizes the label
 * column) and the colours. scrollPosition is the viewport's position within the data (0..1).
 */
public class ChartModel implements Validatable {
    public final float scrollPosition;
    public final List barPoints;
    public final List linePoints;
    public final List primaryGridLines;
    public final List secondaryGridLines;
    public final List yLabels;
    public final List xLabels;
    public final String title;
    public final int color;
    public final int gradientStart;
    public final int gradientEnd;

    public ChartModel(float scrollPosition, List barPoints, List linePoints, List primaryGridLines, List secondaryGridLines, List yLabels, List xLabels, String title, int color, int gradientStart, int gradientEnd) {
        this.scrollPosition = scrollPosition;
        this.barPoints = barPoints;
        this.linePoints = linePoints;
        this.primaryGridLines = primaryGridLines;
        this.secondaryGridLines = secondaryGridLines;
        this.yLabels = yLabels;
        this.xLabels = xLabels;
        this.title = title;
        this.color = color;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    @Override
    public boolean isValid() {
        return title != null && barPoints != null && linePoints != null && primaryGridLines != null
                && secondaryGridLines != null && yLabels != null && xLabels != null
                && !Float.isNaN(scrollPosition);
    }

    @Override
    public String toString() {
        return "ChartModel{scrollPosition=" + scrollPosition + ", barPoints=" + barPoints.size()
                + ", linePoints=" + linePoints.size() + ", yLabels=" + yLabels + ", xLabels=" + xLabels + "}";
    }
}
