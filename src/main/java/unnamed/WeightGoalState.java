/*
 * Immutable state for a weight goal: units, start and current weight, target, weekly goal, a
 * cached cursor index and the objective. Its range methods turn the gap between current and start
 * weight, or the target, into index pairs through CursorUtil and Objects2. getWeightIndex falls
 * back to a computed default when the cached index lies outside getTargetRange. withStartWeight
 * copies the state with a new start weight, and DEFAULT gives a starting value built when the
 * class loads.
 */
package unnamed;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.time.LocalDate;

public final class WeightGoalState {
	public static final WeightGoalState DEFAULT;
	public final boolean isMetric;
	public final Float targetWeight;
	public final MeasureUnit heightUnit;
	public final MeasureUnit weightUnit;
	public final float startWeight;
	public final WeightEntry startEntry;
	public final WeightEntry currentEntry;
	public final float weeklyGoal;
	public final int cachedIndex;
	public final GoalObjective objective;

	public WeightGoalState(
		boolean isMetric,
		Float targetWeight,
		MeasureUnit heightUnit,
		MeasureUnit weightUnit,
		float startWeight,
		WeightEntry startEntry,
		WeightEntry currentEntry,
		float weeklyGoal,
		int cachedIndex,
		GoalObjective objective
	) {
		this.isMetric = isMetric;
		this.targetWeight = targetWeight;
		this.heightUnit = heightUnit;
		this.weightUnit = weightUnit;
		this.startWeight = startWeight;
		this.startEntry = startEntry;
		this.currentEntry = currentEntry;
		this.weeklyGoal = weeklyGoal;
		this.cachedIndex = cachedIndex;
		this.objective = objective;
	}

	public final int getWeightIndex() {
		Pair2 targetRange = this.getTargetRange();
		int cachedIndex = this.cachedIndex;
		// The cached index is kept only when it lies within 0 to the upper bound of
		// getTargetRange; with an upper bound of 12, a cached 5 is kept, while -1 or 13 falls back
		// to CursorUtil.defaultIndex.
		return cachedIndex >= 0 && cachedIndex >= 0 && cachedIndex <= (Integer) targetRange.second
			? cachedIndex
			: CursorUtil.defaultIndex(
			this.weightUnit,
			this.startWeight,
			this.currentEntry.getWeight()
		);
	}

	public final Pair2 getTargetRange() {
		// The lower bound is always 0, and the upper bound comes from CursorUtil.maxIndex for the
		// unit, current weight and start weight.
		return new Pair2(0, CursorUtil.maxIndex(this.weightUnit, this.currentEntry.getWeight(), this.startWeight));
	}

	public final Pair2 getStepRange() {
		float currentWeight = this.currentEntry.getWeight();
		Integer maxIndex = CursorUtil.maxIndex(this.weightUnit, currentWeight, this.startWeight);
		float difference = Math.abs(currentWeight - this.startWeight);
		// A maxIndex of 0 or less ends as (0, 0); a positive maxIndex makes both final bounds at
		// least 1.
		int minimum = maxIndex > 0 ? 1 : 0;
		// With start 80, current 70 and maxIndex 8, the gap is 10, lower = max(1, floor(10/2.5) -
		// 1) = 3, and upper = max(1, min(8, max(3, floor(10/1.6) - 1))) = 5, giving (3, 5).
		int lower = Math.max(minimum, Math.max(0, (int) Math.floor(difference / 2.5F) - 1));
		int upper = Math.max(minimum, Math.min(maxIndex, Math.max(lower, (int) Math.floor(difference / 1.6F) - 1)));
		// Taking min(lower, upper) keeps the pair ordered when maxIndex caps upper below lower:
		// maxIndex 2 with lower 3 gives (2, 2).
		return new Pair2(Math.min(lower, upper), upper);
	}

	public final Pair2 getIdealRange() {
		// Derived from the target weight and getRange, with the objective reduced to a lose-weight
		// flag.
		return Objects2.computeIdealRange(
				this.targetWeight,
				this.getRange(),
				this.weightUnit,
				GoalObjective.LOSE_WEIGHT.equals(this.objective));
	}

	public final Pair2 getRange() {
		// Uses the target and current weight; any objective other than LOSE_WEIGHT, null included,
		// is passed as false.
		return Objects2.computeRange(
				this.targetWeight,
				this.currentEntry.getWeight(),
				this.weightUnit,
				GoalObjective.LOSE_WEIGHT.equals(this.objective));
	}

	public final WeightGoalState withStartWeight(float startWeight) {
		return new WeightGoalState(
				this.isMetric,
				this.targetWeight,
				this.heightUnit,
				this.weightUnit,
				startWeight,
				this.startEntry,
				this.currentEntry,
				this.weeklyGoal,
				this.cachedIndex,
				this.objective);
	}

	static {
		// DEFAULT: metric flag false, kilogram weight and centimetre height, start and current
		// weight 70, target 170, cached index 0, the entry dated on the day the class loads, and a
		// weekly goal from the kilogram conversion factor.
		Float targetWeight = 170.0F;
		WeightEntry currentEntry = new WeightEntry(LocalDate.now(), 70.0F);
		MeasureUnit app = MeasureUnit.KILOGRAM;
		float weeklyGoal = AchievementClientBase.getWeightConversionFactor(app, true);
		GoalObjective objective = GoalObjective.LOSE_WEIGHT;
		DEFAULT = new WeightGoalState(
				false,
				targetWeight,
				MeasureUnit.CENTIMETER,
				app,
				70.0F,
				null,
				currentEntry,
				weeklyGoal,
				0,
				objective);
	}
}
