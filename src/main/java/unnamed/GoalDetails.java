package unnamed;

import com.bradevan.view.common.MeasureUnit;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * The stats of the goal achieved screen: start, current and goal weight (kg) with their dates,
 * the change so far (positive for a loss), whether the goal is a loss, whether the goal is still
 * running (isCurrent), the weight unit and the checkpoint card. EMPTY shows no stats.
 */
public final class GoalDetails implements Serializable {
    public static final GoalDetails EMPTY = new GoalDetails(0f, 0f, 0f, null, null, 0f, true, false, MeasureUnit.KILOGRAM,
            new SummaryContent("", ""));

    public final float startWeight;
    public final float currentWeight;
    public final float targetWeight;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final float change;
    public final boolean isLoss;
    public final boolean isCurrent;
    public final MeasureUnit unit;
    public final SummaryContent checkpoint;

    public GoalDetails(float startWeight, float currentWeight, float targetWeight, LocalDate startDate, LocalDate endDate,
            float change, boolean isLoss, boolean isCurrent, MeasureUnit unit, SummaryContent checkpoint) {
        this.startWeight = startWeight;
        this.currentWeight = currentWeight;
        this.targetWeight = targetWeight;
        this.startDate = startDate;
        this.endDate = endDate;
        this.change = change;
        this.isLoss = isLoss;
        this.isCurrent = isCurrent;
        this.unit = unit;
        this.checkpoint = checkpoint;
    }
}
