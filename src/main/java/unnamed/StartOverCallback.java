package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/** After a challenge was started over: hands the new challenge's id on (to open its screen). */
public final class StartOverCallback implements ResultCallback {
    public final ChallengeDetailHost host;
    public final ResultCallback callback;

    public StartOverCallback(ChallengeDetailHost host, ResultCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        callback.onSuccess(((Challenge) result).getId());
    }
}
