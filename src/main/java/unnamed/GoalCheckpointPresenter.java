package unnamed;

import java.time.LocalDate;

/** A pending checkpoints change of a goal: the count, the start date and the action to run after. */
public final class GoalCheckpointPresenter {
    public GoalSession session = new GoalSession();
    public ActionRunnable action;
    public int count;
    public LocalDate startDate;
}
