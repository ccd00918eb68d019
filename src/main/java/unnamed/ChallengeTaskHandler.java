/*
 * Checks whether a one-time achievement has been earned, with kind choosing the check.
 * showAchievement skips achievements already stored. Otherwise runCheck reads a preference, the
 * account, feature or height state, or starts an asynchronous load, and reports the outcome
 * through a callback. showAchievement turns that outcome into a level-1 Achievement or null.
 * getStatus returns the module service that belongs to the same kind.
 */
package unnamed;

import com.bradevan.data.achievements.AchievementType;
import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.challenges.ChallengeDay;

import java.time.LocalDate;
import java.time.LocalDateTime;

// kind selects which check runs and which service it depends on.
public final class ChallengeTaskHandler implements AchievementController {
    public final int kind;

    /**
     * Kinds 0 and 6 map to PrefsEditor; 4, 8 and 9 map to WeightRepository; 5, 7 and any other
     * value map to EntryService. Kinds 1, 2 and 3 each have their own service.
     */
    public final Object getRequiredService() {
        switch (this.kind) {
            case 0:
                return Modules.getInstance(PrefsEditor.class);
            case 1:
                return (AccountService) Modules.getInstance(AccountService.class);
            case 2:
                return (CallbackMarker) Modules.getInstance(CallbackMarker.class);
            case 3:
                return (FeatureService) Modules.getInstance(FeatureService.class);
            case 4:
                return (WeightRepository) Modules.getInstance(WeightRepository.class);
            case 5:
                return (EntryService) Modules.getInstance(EntryService.class);
            case 6:
                return Modules.getInstance(PrefsEditor.class);
            case 7:
                return (EntryService) Modules.getInstance(EntryService.class);
            case 8:
                return (WeightRepository) Modules.getInstance(WeightRepository.class);
            case 9:
                return (WeightRepository) Modules.getInstance(WeightRepository.class);
            default:
                return (EntryService) Modules.getInstance(EntryService.class);
        }
    }

    /**
     * Kinds 0 to 3, 5, 6, 9, unknown kinds, and 4 without a height answer at once; 4 with a
     * height, 7 and 8 answer later through the callbacks they pass on. done is never set, so each
     * cond ? true : done yields just cond.
     */
    public final void runCheck(ResultCallback callback) {
        boolean done = false;
        switch (this.kind) {
            case 0:
                callback.onResult((String) AppPreferences.get(AppPreferences.stringSetting) != null ? true : done);
                return;
            case 1:
                callback.onResult(((AccountServiceImpl) (AccountService) Modules.getInstance(AccountService.class)).isAccountReady());
                return;
            case 2:
                callback.onResult(((HeightStore) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getHeight() != null ? true : done);
                return;
            case 3:
                callback.onResult(((FeatureServiceImpl) (FeatureService) Modules.getInstance(FeatureService.class)).isFeatureActive());
                return;
            case 4: {
                // Needs a stored height. With one, ResultCallback4 receives the height and the
                // callback, and fetchUserDetails carries on; without one, the check fails at once.
                Float height = ((HeightStore) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getHeight();
                if (height != null) {
                    ResultCallback4 heightCallback = new ResultCallback4(this, height, callback);
                    ((MeasurementProviderImpl) Modules.getInstance(MeasurementProvider.class)).fetchUserDetails(heightCallback);
                } else {
                    callback.onResult(Boolean.FALSE);
                }
                return;
            }
            case 5:
                callback.onResult(Boolean.FALSE);
                return;
            case 6: {
                long longValue = (Long) AppPreferences.get(AppPreferences.lastTimePrimaryColorHasBeenChanged);
                // Any positive stored time counts as a change; 0 or a negative value gives false.
                callback.onResult((longValue > 0L ? DateTimeFormatUtils.toLocalDateTime2(longValue).toLocalDate() : null) != null ? true : done);
                return;
            }
            case 7: {
                EntryService entryService = (EntryService) Modules.getInstance(EntryService.class);
                ChallengeResultCallback resultCallback = new ChallengeResultCallback(callback, 0);
                // The EntryService instance is cast to ChallengeDetailHost to reach its store,
                // which loads every ChallengeDay and hands them to ChallengeResultCallback in mode
                // 0.
                PurchasesServiceHolder holder = ((ChallengeDetailHost) entryService).getStore();
                PurchasesServiceHolder dataSource = holder;
                ChallengeDaysCallback daysCallback = new ChallengeDaysCallback(holder, resultCallback);
                ((AssetDataRepository) dataSource).loadByClass(ChallengeDay.class, daysCallback);
                return;
            }
            case 8: {
                long longValue = (Long) AppPreferences.get(AppPreferences.startTime);
                LocalDate startDate;
                // -1 marks an unset start time.
                if (-1L != longValue) {
                    startDate = DateTimeFormatUtils.toLocalDateTime2(longValue).toLocalDate();
                } else {
                    startDate = LocalDate.MIN;
                }
                // The range end is DateTimeFormatUtils.latestDate of the start date and today;
                // with no start time stored, the range starts at LocalDate.MIN. Weights in that
                // range go to ChallengeResultCallback in mode 1.
                LocalDate[] dates = {startDate, LocalDate.now()};
                WeightRepository weightRepository = (WeightRepository) Modules.getInstance(WeightRepository.class);
                LocalDate latest = DateTimeFormatUtils.latestDate(dates);
                ChallengeResultCallback resultCallback = new ChallengeResultCallback(callback, 1);
                ((AssetDataRepository) ((WeightStore) Modules.getInstance(WeightStore.class)).getWeightSource()).loadBetweenDates(startDate, latest, resultCallback);
                return;
            }
            case 9: {
                // Passes when the app was installed at least 365 days ago: an install 400 days ago
                // gives true, exactly 365 days ago gives true, and 100 days ago gives false.
                LocalDateTime installTime = DateTimeFormatUtils.getAppInstallTime();
                LocalDate yearAgo = LocalDate.now().minusDays(365L);
                callback.onResult(!installTime.toLocalDate().isAfter(yearAgo));
                return;
            }
            default:
                callback.onResult(Boolean.FALSE);
                return;
        }
    }

    /**
     * kind is fixed here, so one instance always runs the same check.
     */
    public ChallengeTaskHandler(int i) {
        this.kind = i;
    }

    /** A one-time achievement is complete once it has been stored. */
    @Override
    public final boolean canUnlock(Achievement achievement) {
        return achievement != null;
    }

    @Override
    public final Object getStatus() {
        return getRequiredService();
    }

    /**
     * An achievement already stored brings nothing new (null). Otherwise the check runs, and a
     * passed check hands on the newly unlocked achievement at level 1.
     */
    @Override
    public final void showAchievement(final AchievementType achievementType, Achievement achievement, final ResultCallback resultCallback) {
        if (achievement != null) {
            resultCallback.onResult(null);
            return;
        }
        runCheck(new ResultCallback() {
            @Override
            public void onResult(Object passed) {
                // Boolean.TRUE.equals makes a null or non-Boolean result count as failed.
                resultCallback.onResult(Boolean.TRUE.equals(passed) ? new Achievement(achievementType, 1) : null);
            }
        });
    }
}
