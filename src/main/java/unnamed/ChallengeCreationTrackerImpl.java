package unnamed;

/** Records the custom-challenge creation flow: when the last one started and how many did. */
public class ChallengeCreationTrackerImpl implements ChallengeCreationTracker {
    public int started;
    public long lastStartedAt;

    public final void onCustomChallengeStarted() {
        started++;
        lastStartedAt = System.currentTimeMillis();
    }
}
