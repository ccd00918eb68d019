package unnamed;

/**
 * Last step of the start load: the store now holds the stored achievements, so the list source
 * tells its observers (the list screen) to reload.
 */
public final class AchievementsInitHandler implements ResultCallback2 {
    public final AchievementDatabase database;

    public AchievementsInitHandler(AchievementDatabase database) {
        this.database = database;
    }

    @Override
    public final void onResult(Object stored) {
        ((AchievementsRepositoryImpl) Modules.getInstance(AchievementsRepository.class)).newToken();
    }
}
