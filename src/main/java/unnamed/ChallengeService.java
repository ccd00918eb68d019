package unnamed;

/** Module key of the service that loads and changes challenges and their days (ChallengeDetailHost). */
public interface ChallengeService {
}
