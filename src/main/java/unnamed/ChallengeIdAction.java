package unnamed;

import android.content.Context;

/**
 * Continues with a challenge once the challenge service answered whether another challenge may
 * run today: yes opens the challenge's detail, no opens the purchase screen.
 */
public final class ChallengeIdAction implements ResultCallback2 {
    public final MultiComponent host;
    public final long challengeId;
    public final int kind;

    public ChallengeIdAction(MultiComponent host, long challengeId, int kind) {
        this.host = host;
        this.challengeId = challengeId;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object allowed) {
        if (Boolean.TRUE.equals(allowed)) {
            host.launchChallengeDetail(challengeId, "challenges", false);
        } else {
            AppHelpers.startPurchaseScreen((Context) host.root, "continue_challenge");
        }
    }
}
