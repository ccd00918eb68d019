package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;

/**
 * What the challenge alarms do once their challenge (a Challenge2: the challenge with its ticked
 * days) is loaded. kind 0 (ChallengeFailReceiver, after a day has passed): a challenge that can no
 * longer be accomplished gets the "challenge is over" notification, a day left unticked the
 * "skipped day" one with the cheat days left. kind 1 (ChallengeRemindersReceiver): an ongoing
 * challenge not yet ticked today gets the reminder with the days still to tick this week; an
 * accomplished one set to stop its reminders gets them switched off. The broadcast is finished in
 * every case (after the change is stored, when there is one).
 */
public final class ChallengeCallback implements ResultCallback2 {
    public final Context context;
    public final ChallengeRepository repository;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final int kind;

    public ChallengeCallback(Context context, ChallengeRepository repository, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.context = context;
        this.repository = repository;
        this.pendingResult = pendingResult;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        final Challenge2 data = (Challenge2) result;
        if (data == null || !data.challenge.isActive()) {
            Logger3.log("Challenge not found or not active.");
            execute();
            return;
        }
        final Challenge challenge = data.challenge;
        final LocalDate today = LocalDate.now();
        final ChallengeDay2 day = data.getDay(today);
        if (kind == 0) {
            // The check runs each night: a challenge is told over once, on the night it is lost.
            if (day.isFailed() && !data.getDay(today.minusDays(1)).isFailed()) {
                NotificationHelper.sendChallengeFailedNotification(context, challenge);
            } else if (day.isOngoing() && day.missedDates.contains(today.minusDays(1))) {
                NotificationHelper.sendSkippedDayNotification(context, challenge, day.getCheatDaysLeft());
            }
            execute();
            return;
        }
        if (!challenge.isReminderEnabled()) {
            execute();
            return;
        }
        if (day.isAccomplished()) {
            if (challenge.isShouldStopRemindersWhenAccomplished()) {
                repository.update(challenge.withReminderEnabled(false), (ActionRunnable) this::execute);
                return;
            }
        } else if (day.isOngoing() && !day.completedDates.contains(today)) {
            final int week = day.weekOf(today);
            final int daysToCheck = challenge.getFrequency() - day.getDatesInWeek(week, day.completedDates).size();
            if (daysToCheck > 0) {
                NotificationHelper.sendDaysToCheckReminderNotification(context, challenge, daysToCheck);
            }
        }
        execute();
    }

    /** Ends the broadcast. */
    public void execute() {
        pendingResult.finish();
    }
}
