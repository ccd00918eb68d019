package unnamed;

/** What the challenges tab does for the rows of its list (ChallengeListAdapter) and for MainActivity. */
public interface ChallengesListener {
    /** Marks the challenge done (true) or not done (false) on the shown day. */
    void setChallengeEnabled(boolean newEnabledValue, long challengeId);

    void openNewCustomChallenge();

    void openChallengeDetails(long challengeId);

    void openCompletedChallenges();

    /** A row reported something it should not (logged only). */
    void onUnexpectedCallback(long callbackId, int[] reason);

    void scrollToTop();

    /** Reloads the list. */
    void onRefresh();
}
