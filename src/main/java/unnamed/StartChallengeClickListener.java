/*
 * One click listener type serves three controls on the start-challenge screen, chosen by action: 0
 * toggles the reminder switch, 1 loads the daily data, and any other value opens the purchase
 * screen tagged "start_challenge".
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.StartNewChallengeActivity;

public final class StartChallengeClickListener implements View.OnClickListener {
    public final int action;
    public final StartNewChallengeActivity activity;

    public StartChallengeClickListener(StartNewChallengeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StartNewChallengeActivity activity = this.activity;
        switch (action) {
            case 0:
                ((ActivityStartNewChallengeBinding) activity.binding).reminderToggle.toggle();
                return;
            case 1:
                // With reminders on, loadDailyData runs through lifecycleHelper.execute instead of
                // being called directly.
                if (activity.challenge.isReminderEnabled()) {
                    activity.lifecycleHelper.execute(activity::loadDailyData);
                } else {
                    activity.loadDailyData();
                }
                return;
            default:
                AppHelpers.startPurchaseScreen(activity, "start_challenge");
                return;
        }
    }
}
