/*
 * Handles challenge data delivered to onResult for a fixed date. When data is present, it looks up
 * that date's ChallengeDay2 and asks the presenter to fetch its completion, reporting to a
 * ChallengeShareListener built from this callback, the data and the day. A null result only logs a
 * warning. The cast accepts only a Challenge2 or null; any other type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;

public class ShareChallengeCallback implements ResultCallback2{

    public final ChallengeCalendarPresenter repository;
    public final LocalDate date;
    public final Context context;
    public final ActionRunnable callbackTarget;

    public ShareChallengeCallback(ChallengeCalendarPresenter repository, LocalDate date, Context context, ActionRunnable callbackTarget) {
        this.repository = repository;
        this.date = date;
        this.context = context;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onResult(Object challengeData) {
        Challenge2 challenge2 = (Challenge2) challengeData;
        if (challenge2 != null) {
            ChallengeDay2 day = challenge2.getDay(this.date);
            Challenge challenge = challenge2.challenge;
            ChallengeShareListener callbackinst = new ChallengeShareListener(this, challenge2, day);
            this.repository.fetchCompletion(this.date, day, challenge, callbackinst);
            return;
        }
        Logger3.warn("Share challenge data was not found. Should not happen!");
    }
}
