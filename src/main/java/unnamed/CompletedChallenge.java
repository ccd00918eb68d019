package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/** A finished challenge in the completed list: how many days were completed and the level reached. */
public final class CompletedChallenge {
    public final Challenge challenge;
    public final int completions;
    public final int hexagonNumber;

    public CompletedChallenge(Challenge challenge, int completions, int hexagonNumber) {
        this.challenge = challenge;
        this.completions = completions;
        this.hexagonNumber = hexagonNumber;
    }
}
