/*
 * Takes the type-to-achievement map given to onResult and turns it into one row per listed type
 * with the static AchievementsRepositoryImpl.buildItems. It then passes that list to next.
 */
package unnamed;

import java.util.Map;

/** Turns the stored achievements into the rows of the list. */
public final class AchievementsRequestHandler implements ResultCallback2 {
    public final AchievementsRepositoryImpl repository;
    public final ResultCallback2 next;

    public AchievementsRequestHandler(AchievementsRepositoryImpl repository, ResultCallback2 next) {
        this.repository = repository;
        this.next = next;
    }

    @Override
    public final void onResult(Object stored) {
        next.onResult(AchievementsRepositoryImpl.buildItems((Map) stored));
    }
}
