package unnamed;

import java.util.List;

/**
 * What the weight plan curve draws: where the curve starts, the current weight line, the dots
 * (weight, colour), the grid marks (position, weight), the labels (weight, bold) and the colour
 * strips.
 */
public class WeightPlanData {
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
}
