package unnamed;

import android.view.View;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.DebugNotificationsActivity;

import java.time.LocalDate;

/**
 * Debug notifications screen: fires one kind of notification with sample data. 0 all of them,
 * 1 weight reminder, 2 auto backup failed, 3 backup log-in required, 4 challenge accomplished,
 * 5 challenge over, 6 challenge day skipped, 7 challenge reminders, 8 trial reminder. The challenge
 * kinds use the stored challenges.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final DebugNotificationsActivity activity;
    public final int kind;

    public NotificationClickListener(DebugNotificationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            for (int k = 1; k <= 8; k++) {
                fire(k);
            }
        } else {
            fire(kind);
        }
    }

    private void fire(int which) {
        switch (which) {
            case 1:
                NotificationHelper.sendWeightReminderNotification(activity, LocalDate.now());
                break;
            case 2:
                NotificationHelper.sendBackupFailedNotification(activity);
                break;
            case 3:
                NotificationHelper.sendLoginReminderNotification(activity);
                break;
            case 4:
                loadChallenges(0);
                break;
            case 5:
                loadChallenges(1);
                break;
            case 6:
                loadChallenges(2);
                break;
            case 7:
                loadChallenges(3);
                break;
            default:
                NotificationHelper.sendTrialReminderNotification(activity);
                break;
        }
    }

    private void loadChallenges(int mode) {
        EntryRepositoryImpl.data().loadByClass(Challenge.class, new DebugNotifyCallback(activity, mode));
    }
}
