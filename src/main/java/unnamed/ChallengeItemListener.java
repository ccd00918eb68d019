package unnamed;

/** What the list of all challenges (ChallengesActivity) does for the rows of its list. */
public interface ChallengeItemListener {
    /** Opens the start screen of the offered challenge. */
    void onChallengeClicked(ChallengeItem item);

    void onSeeAllClicked();

    void onChallengeDaysClicked(long id, int[] days);

    /** Starts a custom challenge (name screen). */
    void onCreateCustomChallenge();

    void onEmptyStateClicked();

    void onChallengeSelected(long id);

    void onChallengeChecked(boolean checked, long id);
}
