package unnamed;

import java.util.List;

/** Told when the challenge days chosen on the detail screen were saved; keeps the saved rows. */
public final class ChallengeDetailCallback implements ResultCallback2 {
    public final ChallengeDetailHost host;
    public final int kind;

    public ChallengeDetailCallback(ChallengeDetailHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public List savedDays;

    @Override
    public void onResult(Object savedDays) {
        this.savedDays = (List) savedDays;
    }
}
