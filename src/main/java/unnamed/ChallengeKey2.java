package unnamed;

/** Modules key, bound to ShareHelper in BetterWeightApplication. */
public interface ChallengeKey2 {
}
