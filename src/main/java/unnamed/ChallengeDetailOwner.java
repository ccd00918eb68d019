package unnamed;

/** Owns the challenge detail host whose day selection DeferredAction2 updates. */
public class ChallengeDetailOwner {
    public final ChallengeDetailHost host;

    public ChallengeDetailOwner(ChallengeDetailHost host) {
        this.host = host;
    }
}
