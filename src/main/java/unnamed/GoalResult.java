package unnamed;

/**
 * What the goal achieved screen shows: whether a checkpoint (not the goal) was reached, that
 * checkpoint's number (null for the goal) and the stats.
 */
public final class GoalResult {
    public final boolean checkpointReached;
    public final Integer checkpointNumber;
    public final GoalDetails details;

    public GoalResult(boolean checkpointReached, Integer checkpointNumber, GoalDetails details) {
        this.checkpointReached = checkpointReached;
        this.checkpointNumber = checkpointNumber;
        this.details = details;
    }
}
