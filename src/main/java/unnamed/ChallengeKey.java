package unnamed;

/** Modules key, bound to ChallengeProgress in BetterWeightApplication. */
public interface ChallengeKey {
}
