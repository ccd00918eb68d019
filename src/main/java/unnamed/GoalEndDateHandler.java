package unnamed;

import com.bradevan.data.entities.Goal;

import java.time.LocalDate;

public class GoalEndDateHandler implements ResultCallback2 {
    public final ResultCallback2 callback;

    public final GoalLoader owner;

    public GoalEndDateHandler(GoalLoader goalLoader, ResultCallback2 resultCallback) {
        this.owner = goalLoader;
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(Object obj) {
        GoalProgress goalProgress = (GoalProgress) obj;
        Goal goal = goalProgress.goal;
        GoalResultCallback goalResultCallback = new GoalResultCallback(this, goalProgress);
        int flags = GoalLoader.FLAGS;
        // With an end date, the date repository is queried before GoalResultCallback runs. Without
        // one, it runs at once with null, on the calling thread.
        if (goal.getEndDate() != null) {
            DateRepository dateRepository = (DateRepository) Modules.getInstance(DateRepository.class);
            LocalDate endDate = goal.getEndDate();
            ((DefaultDateRepository) dateRepository).query(endDate, goalResultCallback);
            return;
        }
        goalResultCallback.onResult(null);
    }
}
