package unnamed;

import java.util.List;

/**
 * The data of a weight-plan curve (WeightPlanData) in the order the chart screens build it: the
 * current position on the curve (0 to 1), the curve's dots, the grid marks, the colour strips, the
 * labels, whether the curve falls (a losing plan starts at the top) and the current-weight line.
 */
public class WeightChartData extends WeightPlanData {
    public WeightChartData(float currentWeight, List<FloatIntPair> dots, List<IntFloatPair> gridMarks,
            boolean showColorStrips, List<FloatBooleanPair> labels, boolean startAtTop, boolean showCurrentLine) {
        super(startAtTop, currentWeight, dots, showColorStrips, gridMarks, showCurrentLine, labels);
    }
}
