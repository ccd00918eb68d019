package unnamed;

/** The stars earned at a challenge level, 0 to 3. */
public final class ChallengeLevel {
    public final int starCount;

    public ChallengeLevel(int starCount) {
        this.starCount = starCount;
    }
}
