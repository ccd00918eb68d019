package unnamed;

/** Told about a click on a challenge card (the card's challenge id). */
public interface ChallengeCardListener {
    void onItemClick(long challengeId);

    /** The card's check box was switched on or off for this challenge. */
    void onStateChanged(boolean enabled, com.bradevan.data.entities.challenges.Challenge challenge);
}
