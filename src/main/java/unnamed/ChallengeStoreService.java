package unnamed;

/** Modules key of the challenge store (bound to LocalStore). */
public interface ChallengeStoreService {
}
