package unnamed;

/** Module key of the challenge service (bound to ChallengeDetailHost in BetterWeightApplication). */
public interface EntryService extends Product2 {
}
