package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.util.ArrayList;

/**
 * The challenge alarms work on a challenge together with its checked days (a Challenge2), while
 * the challenge service loads the challenge alone: this loads the days of the loaded challenge on
 * the service's thread and hands both to callback on the main thread (null when there is no
 * challenge).
 */
public final class ChallengeWithDaysCallback implements ResultCallback2 {
    public final ResultCallback2 callback;

    public ChallengeWithDaysCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        if (result == null) {
            callback.onResult(null);
            return;
        }
        final Challenge challenge = (Challenge) result;
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).execute(() -> {
            final ArrayList<ChallengeDay> days = new ArrayList<>();
            for (final Object row : ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase())) {
                if (((ChallengeDay) row).getChallengeId() == challenge.getId()) {
                    days.add((ChallengeDay) row);
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new Challenge2(challenge, days)));
        });
    }
}
