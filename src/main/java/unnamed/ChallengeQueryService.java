package unnamed;

/** Module key of the reader of challenge kinds and running challenges (ChallengeQueryServiceImpl). */
public interface ChallengeQueryService {
}
