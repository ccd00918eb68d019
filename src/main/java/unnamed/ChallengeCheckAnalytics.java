/*
 * Handles the result of checking a challenge day. It compares the day before the check, held by
 * the action handler, with the same day in the returned challenge. It posts an interval-completed
 * event when a further interval was reached, then logs analytics. The handler's store supplies the
 * key, source, date and days-ago count.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.challenges.Challenge;

public class ChallengeCheckAnalytics implements ResultCallback {
    public final ChallengeActionHandler holder;

    public ChallengeCheckAnalytics(ChallengeActionHandler challengeActionHandler) {
        this.holder = challengeActionHandler;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        Challenge2 challenge2 = (Challenge2) obj;
        ChallengeActionHandler challengeActionHandler = this.holder;
        // The day is looked up by the handler's challenge key, so previousDay and updatedDay
        // describe the same day.
        ChallengeDay2 updatedDay = challenge2.find(challengeActionHandler.challengeStore.handler.challengeKey);
        ChallengeStore challengeStore = challengeActionHandler.challengeStore;
        int state = ChallengeDetailHost.DEFAULT_STATE;
        challengeStore.handler.repository.refresh();
        ChallengeDayResultHandler challengeDayResultHandler = challengeStore.handler;
        ChallengeDay2 previousDay = challengeActionHandler.previousDay;
        // Last completed interval (1 to 4) before and after the check, -1 if none
        int previousInterval = -1;
        // Each loop keeps the highest completed interval, even when there are gaps: if intervals 1
        // and 3 are completed, the result is 3.
        for (int interval = 1; interval <= 4; interval++) {
            if (previousDay.isIntervalCompleted(interval)) {
                previousInterval = interval;
            }
        }
        int updatedInterval = -1;
        for (int interval = 1; interval <= 4; interval++) {
            if (updatedDay.isIntervalCompleted(interval)) {
                updatedInterval = interval;
            }
        }
        // For example, previous 2 and updated 3 posts an event with interval 3. An equal or lower
        // value, or a day that is no longer ongoing, posts nothing.
        if (updatedDay.isOngoing() && updatedInterval > previousInterval) {
            EventQueue eventQueue = (EventQueue) BindingRegistry.getInstance(EventQueue.class);
            Challenge challenge = updatedDay.challenge;
            IntervalCompletedEvent event = new IntervalCompletedEvent();
            event.challenge = challenge;
            event.interval = updatedInterval;
            EventQueueImpl queue = (EventQueueImpl) eventQueue;
            // While the queue is paused, the event is dropped rather than held for later.
            if (System.currentTimeMillis() > queue.pausedUntil) {
                queue.pending.add(event);
                queue.flush();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", challengeDayResultHandler.source);
        // For example, daysAgo 12 gives "more than 10 days ago", while 3 is combined with " days
        // ago".
        bundle.putString("param_1", challengeDayResultHandler.daysAgo > 10 ? "more than 10 days ago" : StringBuilderUtil.appendIntAndString(new StringBuilder(), challengeDayResultHandler.daysAgo, " days ago"));
        // This describes the day's state before the check, not after it.
        bundle.putString("param_2", previousDay.isOngoing() ? "challenge_ongoing" : previousDay.isFailed() ? "challenge_is_over" : "challenge_completed");
        AppUtils3.logBundleEvent(bundle, "challenge_checked_day");
        // A cheat day is a date that was missed before the check and is no longer missed after it.
        if (previousDay.missedDays.contains(challengeDayResultHandler.date) && !updatedDay.missedDays.contains(challengeDayResultHandler.date)) {
            AppUtils3.logSimpleEvent("challenge_checked_cheat_day");
        }
        if (previousDay.isFailed() && !updatedDay.isFailed()) {
            AppUtils3.logSimpleEvent("challenge_recovered_from_failed");
        }
    }
}
