package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.ChallengeRemindersSettingsActivity;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;
import com.bradevan.view.activities.RemindersActivity;
import com.bradevan.view.activities.RemindersIssuesActivity;
import com.bradevan.view.activities.SplitGoalToCheckpointsActivity;
import com.bradevan.view.activities.WeightPlanOnboardingActivity;

/**
 * Click listeners of several screens merged into one class that switches on kind; target is what
 * the kind acts on:
 * 1 a button of an AlertDialogController (sends the button's message, then dismisses the dialog),
 * 3 the settings item of ChallengeDetailActivity (loads the challenge and opens its settings),
 * 4 and 7 the "issues" line of the reminder screens (opens RemindersIssuesActivity),
 * 6 the edit icon of a measurement row (focuses its value field),
 * 10 the close button of WeightPlanOnboardingActivity, 26 that of SplitGoalToCheckpointsActivity.
 * Built as (PhotoComparisonDetailActivity, index) it serves the comparison screen: 0 and 1 select
 * the left and right photo, 3 is the header's back arrow.
 */
public final class IndexedListener implements View.OnClickListener, BackClickListener {
    /** The dismiss message of the dialog's button handler (as in AppCompat's AlertController). */
    private static final int MSG_DISMISS_DIALOG = 1;

    public final int kind;
    public final Object target;
    /** Set by the (target, index) constructor: the listener belongs to the comparison screen. */
    public final boolean comparison;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.comparison = false;
    }

    public IndexedListener(Object target, int index) {
        this.kind = index;
        this.target = target;
        this.comparison = true;
    }

    @Override
    public void onBackClick() {
        onClick(null);
    }

    @Override
    public void onClick(View view) {
        if (comparison) {
            PhotoComparisonDetailActivity activity = (PhotoComparisonDetailActivity) target;
            switch (kind) {
                case 0:
                    activity.selectPhoto(true);
                    return;
                case 1:
                    activity.selectPhoto(false);
                    return;
                default:
                    activity.navigateBack();
                    return;
            }
        }
        switch (kind) {
            case 1: {
                AlertDialogController controller = (AlertDialogController) target;
                // Only a button the dialog has a message for sends one; every button dismisses.
                Message message = controller.messageHandler;
                if (message != null && (view == controller.positiveButton || view == controller.negativeButton
                        || view == controller.neutralButton)) {
                    Message.obtain(message).sendToTarget();
                }
                controller.handler.obtainMessage(MSG_DISMISS_DIALOG, controller.controller).sendToTarget();
                return;
            }
            case 3: {
                ChallengeDetailActivity activity = (ChallengeDetailActivity) target;
                // The loaded challenge goes to the settings screen (QueueCallback kind 3).
                ((ChallengeDetailHost) Modules.getInstance(ChallengeService.class)).fetchChallenge(activity.challengeId,
                        new QueueCallback(3, new ActivityRef(10, activity)));
                return;
            }
            case 4: {
                ChallengeRemindersSettingsActivity activity = (ChallengeRemindersSettingsActivity) target;
                activity.startActivity(new Intent(activity, RemindersIssuesActivity.class)
                        .putExtra("SOURCE", "challenge_reminders"));
                return;
            }
            case 6:
                ((MeasurementEntryBinding) ((ViewBinding) ((MeasurementPresenter) target).binding)).input.requestFocus();
                return;
            case 7: {
                RemindersActivity activity = (RemindersActivity) target;
                activity.startActivity(new Intent(activity, RemindersIssuesActivity.class)
                        .putExtra("SOURCE", "reminders"));
                return;
            }
            case 10:
                ((WeightPlanOnboardingActivity) target).finish();
                return;
            case 26:
                ((SplitGoalToCheckpointsActivity) target).finish();
                return;
            default:
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }
}
