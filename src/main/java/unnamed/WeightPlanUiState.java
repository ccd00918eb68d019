package unnamed;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * What the weight-plan wizard has gathered so far: the user's height, the current weight, the
 * target and pace of the plan, and the units they are shown in. Weights and height are database
 * values (kilograms, centimetres). Immutable: a change gives a new state.
 */
public final class WeightPlanUiState {
    /** BMI limits of the healthy range; the ideal target weight lies between them. */
    private static final float IDEAL_BMI_MIN = 18.5f;
    private static final float IDEAL_BMI_MAX = 24.9f;

    public final float height;
    public final MeasureUnit heightUnit;
    public final MeasureUnit weightUnit;
    public final WeightEntry currentEntry;
    public final float targetWeight;
    public final float weeklyGoal;
    public final GoalObjective objective;
    /** The checkpoint the user picked, or -1 for the recommended one. */
    public final int weightIndex;
    public final LocalDate birthDate;
    public final DayOfWeek firstDayOfWeek;

    public WeightPlanUiState(float height, MeasureUnit heightUnit, MeasureUnit weightUnit, WeightEntry currentEntry,
            float targetWeight, float weeklyGoal, GoalObjective objective, int weightIndex, LocalDate birthDate,
            DayOfWeek firstDayOfWeek) {
        this.height = height;
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        this.currentEntry = currentEntry;
        this.targetWeight = targetWeight;
        this.weeklyGoal = weeklyGoal;
        this.objective = objective;
        this.weightIndex = weightIndex;
        this.birthDate = birthDate;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /** The weights (kg) whose BMI at this height is healthy, or null while no height is known. */
    public ValuePair<Float, Float> getIdealRange() {
        if (height <= 0f) {
            return null;
        }
        final float metres = height / 100f;
        return new ValuePair<>(IDEAL_BMI_MIN * metres * metres, IDEAL_BMI_MAX * metres * metres);
    }

    /** The checkpoint indexes between the current weight and the target: 0 to the last one. */
    public ValuePair<Integer, Integer> getTargetRange() {
        return new ValuePair<>(0, CursorUtil.maxIndex(weightUnit, currentEntry.getWeight(), targetWeight));
    }

    /** The picked checkpoint while it is still in range, else the default one for this plan. */
    public int getWeightIndex() {
        final int max = getTargetRange().second;
        return weightIndex >= 0 && weightIndex <= max
                ? weightIndex
                : CursorUtil.defaultIndex(weightUnit, targetWeight, currentEntry.getWeight());
    }

    public WeightPlanUiState withTargetWeight(float targetWeight) {
        return new WeightPlanUiState(height, heightUnit, weightUnit, currentEntry, targetWeight, weeklyGoal, objective,
                weightIndex, birthDate, firstDayOfWeek);
    }
}
