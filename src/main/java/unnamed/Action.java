package unnamed;

import com.bradevan.view.activities.RemindersIssuesActivity;

/**
 * A deferred step of a screen; kind picks what it does with target:
 * 0  the photo comparison's date picker was laid out: its state is shown again, so the list
 *    lines up with the chosen day (target: ComparisonController);
 * 7  the reminder issues screen checks the issues again (target: RemindersIssuesActivity; it
 *    posts this every two seconds while it is in front).
 */
public final class Action implements Runnable {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ComparisonController controller = (ComparisonController) target;
                if (controller.state != null) {
                    controller.setState((ComparisonState) controller.state);
                }
                return;
            }
            case 7: {
                RemindersIssuesActivity activity = (RemindersIssuesActivity) target;
                ((IssuesSource) activity.issuesProvider).register(new ResultCallback4(19, activity, new ActivityAction(6, activity)));
                return;
            }
            default:
                throw new UnsupportedOperationException("Action kind " + kind + " has no step here");
        }
    }
}
