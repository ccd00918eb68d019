package unnamed;

/** Module key of the source of the "all challenges" list (ChallengeListServiceImpl). */
public interface ChallengeListService extends Product2 {
}
