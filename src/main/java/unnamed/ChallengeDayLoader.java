/*
 * Callback that ignores the list it receives. Instead it asks the detail host for the active
 * challenges of its stored date and hands them to a rank callback built around this loader.
 */
package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

import java.time.LocalDate;
import java.util.List;

public class ChallengeDayLoader implements ResultCallback {
    public final ResultCallback2 callback;
    public final Challenge challenge;
    public final LocalDate date;
    public final ChallengeDetailHost repository;

    public ChallengeDayLoader(ChallengeDetailHost challengeDetailHost, LocalDate localDate, Challenge challenge, ResultCallback2 resultCallback) {
        this.repository = challengeDetailHost;
        this.date = localDate;
        this.challenge = challenge;
        this.callback = resultCallback;
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        List list = (List) obj;
        // The rank callback receives this loader, whose fields carry the challenge, date and final
        // callback onward.
        ChallengeRankCallback rankCallback = new ChallengeRankCallback(this);
        int state = ChallengeDetailHost.DEFAULT_STATE;
        // The active challenges of the date, grouped by kind, give the rank.
        this.repository.loadActiveByKind(this.date, rankCallback);
    }
}
