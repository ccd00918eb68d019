package unnamed;

import com.bradevan.data.entities.challenges.Challenge;

/**
 * Module key and interface of the challenges store (ChallengeRepositoryImpl): stores a changed
 * challenge and tells its observers.
 */
public interface ChallengeRepository {
    /**
     * Stores the challenge (it must be saved in the database already), then runs the callbacks on
     * the main thread: ActionRunnable is run, ResultCallback2 gets the stored challenge.
     */
    void update(Challenge challenge, Object... callbacks);
}
