package unnamed;

import java.time.LocalDateTime;
import java.util.List;

/** Hands the rows of the list to the screen together with the time they were built. */
public final class AchievementsResultHandler implements ResultCallback2 {
    public final AchievementsRepositoryImpl repository;
    public final MultiRoleHandler callback;

    public AchievementsResultHandler(AchievementsRepositoryImpl repository, MultiRoleHandler callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object items) {
        callback.onAchievementsLoaded((List) items, LocalDateTime.now());
    }
}
