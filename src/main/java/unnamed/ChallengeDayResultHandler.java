/*
 * Reconciles a challenge day's stored record with the wanted checked state. If no record exists
 * but the day should be checked, it asks the host to check the day. If a record exists but the day
 * should be unchecked, it queues a removal task and logs an analytics event. When the record
 * already matches the wanted state, nothing happens.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;

public class ChallengeDayResultHandler implements ResultCallback {
    public final ChallengeDetailHost repository;
    public final boolean checked;
    public final long challengeId;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final String source;
    public final int dayNumber;

    public ChallengeDayResultHandler(ChallengeDetailHost challengeDetailHost, boolean z, long j, LocalDate localDate, LocalDate localDate2, String str, int i) {
        this.repository = challengeDetailHost;
        this.checked = z;
        this.challengeId = j;
        this.startDate = localDate;
        this.endDate = localDate2;
        this.source = str;
        this.dayNumber = i;
    }

    @Override
    public final void onResult(Object o) {
        ChallengeDay challengeDay = (ChallengeDay) o;
        long j = this.challengeId;
        boolean z = this.checked;
        ChallengeDetailHost challengeDetailHost = this.repository;
        // A null record with checked true means the day must be added, and a present record with
        // checked false means it must be removed; the other two combinations fall through with no
        // action.
        if (challengeDay == null && z) {
            challengeDetailHost.checkDay(j, new UncheckDayCallback(this));
        } else if (challengeDay != null && !z) {
            DataRepository handle = challengeDetailHost.getHandle();
            HostCallback hostCallback = new HostCallback(challengeDetailHost, 1);
            DataRepositoryImpl repositoryImpl = (DataRepositoryImpl) handle;
            RepositoryDao dao = DataRepository.getDao();
            MergedCallback callback = new MergedCallback(8, repositoryImpl, hostCallback);
            RepositoryDaoImpl daoImpl = (RepositoryDaoImpl) dao;
            // The removal runs on TaskRunner with the challenge id and end date, and its outcome
            // goes to the merged callback that wraps the host callback.
            TaskRunner.execute(new UncheckDayTask(daoImpl, j, this.endDate), callback);
            Bundle bundle = new Bundle();
            bundle.putString("source", this.source);
            int i = this.dayNumber;
            // Day counts above ten are bucketed: 12 gives "more than 10 days ago" and 3 gives "3
            // days ago", while 10 itself still gives "10 days ago".
            bundle.putString("param_1", i > 10 ? "more than 10 days ago" : i + " days ago");
            AnalyticsLogger.logBundleEvent(bundle, "challenge_unchecked_day");
        }
    }
}
