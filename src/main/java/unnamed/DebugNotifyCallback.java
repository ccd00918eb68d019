/*
 * Receives a list of challenges and sends one notification per challenge through
 * NotificationHelper. Mode 0 sends accomplished, 1 failed, and 2 skipped-day notifications; any
 * other mode sends a random mix of two reminder kinds. An empty list sends nothing.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.DebugNotificationsActivity;

import java.util.List;
import java.util.Random;

public final class DebugNotifyCallback implements ResultCallback2 {

    public final int mode;
    public final DebugNotificationsActivity activity;

    public DebugNotifyCallback(DebugNotificationsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object object) {

        int mode = this.mode;
        DebugNotificationsActivity activity = this.activity;

        switch (mode) {

            case 0:
                // Unchecked cast, so object must be a list of Challenge or the loop fails with
                // ClassCastException.
                List<Challenge> challenges = (List<Challenge>)object;

                for (Challenge item : challenges) {
                    NotificationHelper.sendChallengeAccomplishedNotification(activity, item);
                }
                break;

            case 1:
                List<Challenge> failedChallenges = (List<Challenge>)object;

                for (Challenge item2 : failedChallenges) {
                    NotificationHelper.sendChallengeFailedNotification(activity, item2);
                }
                break;

            case 2:
                List<Challenge> skippedChallenges = (List<Challenge>)object;

                for (Challenge item3 : skippedChallenges) {
                    // A fresh Random per challenge picks a value from 0 to 2 for the skipped-day
                    // notification.
                    NotificationHelper.sendSkippedDayNotification(activity, item3, new Random().nextInt(3));
                }
                break;

            default:

                List<Challenge> mixedChallenges = (List<Challenge>)object;
                Random random = new Random();

                for (Challenge item4 : mixedChallenges) {
                    // nextInt(20) yields 0..19, so daysLeft runs from 1 to 20.
                    int daysLeft = random.nextInt(20) + 1;

                    // A coin flip picks which reminder goes out; both kinds receive the same
                    // daysLeft.
                    if (random.nextBoolean()) {
                        NotificationHelper.sendDaysLeftReminderNotification(activity, item4, daysLeft);
                    } else {
                        NotificationHelper.sendDaysToCheckReminderNotification(activity, item4, daysLeft);
                    }
                }
        }
    }
}
