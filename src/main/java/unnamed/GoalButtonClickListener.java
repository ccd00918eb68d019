/*
 * Turns a click into one goal achieved screen action, chosen by the kind fixed at construction.
 * The activity and the last loaded result are read from the observer it was given. Sharing builds
 * the share content from that result and hands it to a new GoalAchievedObserver of kind 1, while
 * the other kinds call the activity directly.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.GoalAchievedActivity;

/**
 * The buttons of the goal achieved screen, by kind: 0 shares the reached checkpoint, 1 and 4
 * close, 2 opens the planner to set a new goal, 3 keeps the current goal.
 */
public final class GoalButtonClickListener implements View.OnClickListener {
    public final GoalAchievedObserver observer;
    public final int kind;

    public GoalButtonClickListener(GoalAchievedObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        final GoalAchievedActivity activity = observer.activity;
        switch (kind) {
            case 0: {
                // With no result loaded yet, or only the EMPTY details, there are no stats to
                // share, so the click only logs a warning.
                final GoalResult result = observer.lastResult;
                if (result == null || GoalDetails.EMPTY == result.details) {
                    Logger3.warn("Nothing to share. Should not happen!");
                    return;
                }
                final GoalDetails details = result.details;
                // The change is made absolute, so a loss and a gain both show a positive amount in
                // the goal's unit: a change of -2.5 is shown as 2.5.
                final String weight = details.unit.formatDisplayValue(activity, LocaleUtils.getLocale(), Math.abs(details.change), true);
                // A missing checkpoint number is shared as checkpoint 0.
                final int checkpoint = result.checkpointNumber == null ? 0 : result.checkpointNumber;
                new GoalAchievedObserver(activity, 1).onResult(new ShareContent(details.isLoss, weight, checkpoint));
                return;
            }
            case 2:
                activity.openPlanner();
                return;
            case 3:
                activity.closeWithAnalytics("keep_current_goal");
                return;
            // Kinds 1 and 4, and any other value without its own case, close the screen with
            // "close_button".
            default:
                activity.closeWithAnalytics("close_button");
        }
    }
}
