package unnamed;

/** Told whether starting a challenge worked (true, with the new challenge's id) or not. */
public interface ChallengeStartHandler {
    void onChallengeResult(boolean started, long challengeId);
}
