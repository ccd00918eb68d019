package unnamed;

import java.util.List;

/**
 * What the weight plan curve draws: where the curve starts, the current weight line, the dots
 * (weight, colour), the grid marks (position, weight), the labels (weight, bold) and the colour
 * strips.
 */
public class WeightPlanData implements Validatable {
    public final boolean startAtTop;
    public final float currentWeight;
    public final List<FloatIntPair> dots;
    public final boolean showColorStrips;
    public final List<IntFloatPair> gridMarks;
    public final boolean showCurrentLine;
    public final List<FloatBooleanPair> labels;

    public WeightPlanData(boolean startAtTop, float currentWeight, List<FloatIntPair> dots, boolean showColorStrips,
                          List<IntFloatPair> gridMarks, boolean showCurrentLine, List<FloatBooleanPair> labels) {
        this.startAtTop = startAtTop;
        this.currentWeight = currentWeight;
        this.dots = dots;
        this.showColorStrips = showColorStrips;
        this.gridMarks = gridMarks;
        this.showCurrentLine = showCurrentLine;
        this.labels = labels;
    }

    /** The curve can be drawn: it has its lists and the current position lies on it (0 to 1). */
    @Override
    public boolean isValid() {
        return dots != null && gridMarks != null && labels != null && currentWeight >= 0f && currentWeight <= 1f;
    }
}
