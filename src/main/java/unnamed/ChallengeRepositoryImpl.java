package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The challenges store: reads and writes the `challenges` rows (with their kind and days) through
 * the Challenge CRUD adapter of the database (DataAccessor), one job at a time off the main
 * thread. Results and callbacks come back on the main thread; after a change every observer
 * (ChallengesFragment, ...) is told to reload.
 */
public class ChallengeRepositoryImpl extends MainThreadObservable implements ChallengeRepository, ObservableRepository {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CrudDao challengeAdapter() {
        return ((DataAccessor) Modules.getInstance(WeightRepository.class)).getAdapter(Challenge.class);
    }

    /** Loads the challenge with the id (null when there is none) and hands it to the callback. */
    public final void loadChallenge(long challengeId, ResultCallback2 callback) {
        executor.execute(() -> {
            final Object challenge = challengeAdapter().getById(DatabaseManager.getDatabase(), challengeId);
            mainHandler.post(() -> callback.onResult(challenge));
        });
    }

    @Override
    public final void update(Challenge challenge, Object... callbacks) {
        executor.execute(() -> {
            final ArrayList<Challenge> rows = new ArrayList<>();
            rows.add(challenge);
            challengeAdapter().updateAll(DatabaseManager.getDatabase(), rows);
            mainHandler.post(() -> {
                for (final Object callback : callbacks) {
                    if (callback instanceof ActionRunnable) {
                        ((ActionRunnable) callback).run();
                    } else if (callback instanceof ResultCallback2) {
                        ((ResultCallback2) callback).onResult(challenge);
                    }
                }
            });
            notifyObservers(sequence.incrementAndGet());
        });
    }
}
