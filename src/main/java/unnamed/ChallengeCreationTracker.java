package unnamed;

/** Module key of what records the custom-challenge creation flow (ChallengeCreationTrackerImpl). */
public interface ChallengeCreationTracker {
}
