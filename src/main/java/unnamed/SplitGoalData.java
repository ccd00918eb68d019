package unnamed;

import android.content.Context;

import com.bradevan.view.common.MeasureUnit;

import java.io.Serializable;

/**
 * What the split-goal-to-checkpoints screen starts from: the goal's start and target weights (kg)
 * in the user's unit, the chosen number of checkpoints and the progress card content for it. EMPTY
 * stands for no data.
 */
public final class SplitGoalData implements Serializable {
    public static final SplitGoalData EMPTY = new SplitGoalData(0f, 0f, MeasureUnit.KILOGRAM, 0, new SummaryContent("", ""));

    public final float startWeight;
    public final float targetWeight;
    public final MeasureUnit unit;
    public final int checkpointCount;
    public final SummaryContent checkpointProgress;

    public SplitGoalData(float startWeight, float targetWeight, MeasureUnit unit, int checkpointCount,
            SummaryContent checkpointProgress) {
        this.startWeight = startWeight;
        this.targetWeight = targetWeight;
        this.unit = unit;
        this.checkpointCount = checkpointCount;
        this.checkpointProgress = checkpointProgress;
    }

    /** The most checkpoints the gap between the weights takes. */
    public int getMaxCount() {
        return OnboardingCheckpoints.maxCheckpoint(unit, targetWeight, startWeight);
    }

    /**
     * The same goal split into count checkpoints (clamped to 0 to the maximum); the progress card
     * shows the weight of one checkpoint, or only the start and target without checkpoints.
     */
    public SplitGoalData withCount(Context context, int count) {
        final int clamped = Math.max(0, Math.min(count, getMaxCount()));
        final String start = unit.formatDisplayValue(context, LocaleUtils.getCurrentLocale(), startWeight, true);
        final String target = unit.formatDisplayValue(context, LocaleUtils.getCurrentLocale(), targetWeight, true);
        final SummaryContent progress = clamped == 0 ? new SummaryContent(start, target)
                : new SummaryContent(clamped, 0, unit.formatWithUnit(context, LocaleUtils.getCurrentLocale(),
                        OnboardingCheckpoints.checkpointValue(startWeight, targetWeight, clamped)), start, target);
        return new SplitGoalData(startWeight, targetWeight, unit, clamped, progress);
    }
}
