package unnamed;

/** Told about a click on a challenge card (the card's challenge id). */
public interface ChallengeCardListener {
    void onItemClick(long challengeId);
}
