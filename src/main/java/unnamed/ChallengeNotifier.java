package unnamed;

/** Modules key, bound to ChallengeTimer in BetterWeightApplication. */
public interface ChallengeNotifier {
}
