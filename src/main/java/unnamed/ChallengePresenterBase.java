package unnamed;

// SKELETON
public class ChallengePresenterBase {
}
