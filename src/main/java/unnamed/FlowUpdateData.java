/*
 * Goal data for moving a goal's start. The start weight is read from the weight entry on each
 * call, while the target and checkpoint count are stored. The with methods return new copies that
 * keep the entry and the goal id.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

/** The goal flow's data for moving a goal's start to another weight entry. */
public final class FlowUpdateData implements WeightGoal {
    public final WeightEntry weightEntry;
    public final int goalId;
    public final float targetWeight;
    public final int numberOfCheckpoints;

    public FlowUpdateData(WeightEntry weightEntry, int goalId, float targetWeight, int numberOfCheckpoints) {
        this.weightEntry = weightEntry;
        this.goalId = goalId;
        this.targetWeight = targetWeight;
        this.numberOfCheckpoints = numberOfCheckpoints;
    }

    @Override
    public float getStartWeight() {
        // This follows the entry, so moving the start means passing a different WeightEntry.
        return weightEntry.getWeight();
    }

    @Override
    public float getTargetWeight() {
        return targetWeight;
    }

    @Override
    public int getNumberOfCheckpoints() {
        return numberOfCheckpoints;
    }

    @Override
    public WeightGoal withTargetWeight(float weight) {
        // The goal id, which no WeightGoal getter exposes, carries over; only the target changes.
        return new FlowUpdateData(weightEntry, goalId, weight, numberOfCheckpoints);
    }

    @Override
    public WeightGoal withNumberOfCheckpoints(int count) {
        return new FlowUpdateData(weightEntry, goalId, targetWeight, count);
    }
}
