package unnamed;

import com.bradevan.data.entities.Goal;

import java.util.Collection;

/** Reads the user's details the weight screens explain themselves with: the active goal. */
public final class MeasurementProviderImpl implements MeasurementProvider {

    /** The active goal (the newest one in state active), or Goal.EMPTY when there is none. */
    public void fetchUserDetails(ResultCallback2 callback) {
        EntryRepositoryImpl.data().loadByClass(Goal.class, result -> {
            Goal active = Goal.EMPTY;
            for (final Goal goal : (Collection<Goal>) result) {
                if (goal.isActive() && (active == Goal.EMPTY || goal.getId() > active.getId())) {
                    active = goal;
                }
            }
            callback.onResult(active);
        });
    }
}
