package unnamed;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/**
 * Where the user stands on a goal: the goal, the weigh-in it started from and the latest one, and
 * what follows from them (progress from start to target, weight left, checkpoints passed).
 * The latest weigh-in is also reachable as latestEntry, lastEntry and weightEntry.
 */
public final class GoalProgress {
    public final Goal goal;
    public final WeightEntry startEntry;
    public final WeightEntry currentEntry;
    public final WeightEntry latestEntry;
    public final WeightEntry lastEntry;
    public final WeightEntry weightEntry;
    /** Date of the latest weigh-in; null without one. */
    public final LocalDate date;
    /** Share of the way from the start weight to the target, 0..1. */
    public final float progress;
    public final float fraction;
    /** Weight still to lose or gain, 0 once the target is reached. */
    public final float weightLeft;
    public final float latestWeight;
    public final boolean achieved;
    /** Estimated date of the next checkpoint, when a pace allows one; null otherwise. */
    public LocalDate nextCheckpointDate;

    public GoalProgress(Goal goal, WeightEntry startEntry, WeightEntry currentEntry) {
        this.goal = goal;
        this.startEntry = startEntry;
        this.currentEntry = currentEntry;
        this.latestEntry = currentEntry;
        this.lastEntry = currentEntry;
        this.weightEntry = currentEntry;
        this.date = currentEntry == null ? null : currentEntry.getDate();
        this.latestWeight = currentEntry == null ? 0f : currentEntry.getWeight();
        float share = 0f;
        float left = 0f;
        if (goal != null && startEntry != null && currentEntry != null) {
            final float start = startEntry.getWeight();
            final float target = goal.getTargetWeight();
            final float total = start - target;
            share = total == 0f ? 1f : (start - this.latestWeight) / total;
            share = Math.max(0f, Math.min(1f, share));
            left = Math.max(0f, goal.isLosingWeight() ? this.latestWeight - target : target - this.latestWeight);
        }
        this.progress = share;
        this.fraction = share;
        this.weightLeft = left;
        this.achieved = isGoalReached();
    }

    public boolean hasGoal() {
        return this.goal != null;
    }

    /** Goal, start and latest weigh-in are all known. */
    public boolean isValid() {
        return this.goal != null && this.startEntry != null && this.currentEntry != null;
    }

    /** Valid, and the target lies on the goal's side of the start weight: below it to lose, above it to gain. */
    public boolean isTargetOnGoalSide() {
        return isValid() && (this.goal.isLosingWeight() ? WeightMath.isLower(this.goal.getTargetWeight(), this.startEntry.getWeight())
                : WeightMath.isHigher(this.goal.getTargetWeight(), this.startEntry.getWeight()));
    }

    public boolean isGoalReached() {
        if (!isValid()) {
            return false;
        }
        final float target = this.goal.getTargetWeight();
        return this.goal.isLosingWeight() ? this.latestWeight <= target : this.latestWeight >= target;
    }

    /** The goal is no longer the active one (finished or replaced), or its target is reached. */
    public boolean isCompleted() {
        return this.goal != null && (!this.goal.isActive() || isGoalReached());
    }

    private int segments() {
        return this.goal.getNumberOfCheckpoints() + 1;
    }

    /** Checkpoints passed so far, 0..numberOfCheckpoints, as the plan's curve marks them passed. */
    public int completedCheckpoints() {
        final float step = 1.0f / segments();
        int passed = 0;
        while (passed < this.goal.getNumberOfCheckpoints() && CursorUtil.isPassed((passed + 1) * step, this.progress)) {
            passed++;
        }
        return passed;
    }

    public int getCheckpointIndex() {
        return completedCheckpoints();
    }

    /** Share of the way from the last passed checkpoint to the next one, 0..1. */
    public float getCheckpointProgress() {
        final float scaled = this.progress * segments();
        return Math.max(0f, Math.min(1f, scaled - completedCheckpoints()));
    }

    /** Weight between two checkpoints; 0 without a start weigh-in. */
    public float checkpointWeight() {
        if (this.startEntry == null) {
            return 0f;
        }
        return Math.abs(this.startEntry.getWeight() - this.goal.getTargetWeight()) / segments();
    }

    /** The weight of the first checkpoint not passed yet, counted from the start weight towards the target. */
    public float nextCheckpointWeight() {
        final float passed = checkpointWeight() * (completedCheckpoints() + 1);
        return this.startEntry.getWeight() + (this.goal.isLosingWeight() ? -passed : passed);
    }
}
