package unnamed;

import com.bradevan.view.activities.GoalAchievedActivity;

/**
 * Hands what the goal achieved view model loaded to the screen's observer, unless the screen is
 * already finishing.
 */
public final class GoalAchievedSubscription implements ResultCallback2 {
    public final GoalAchievedViewModelImpl viewModel;
    public final GoalAchievedActivity activity;
    public final ResultCallback2 observer;

    public GoalAchievedSubscription(GoalAchievedViewModelImpl viewModel, GoalAchievedActivity activity, ResultCallback2 observer) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.observer = observer;
    }

    @Override
    public void onResult(Object result) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            observer.onResult(result);
        }
    }
}
