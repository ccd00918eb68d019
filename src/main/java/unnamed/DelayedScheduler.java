package unnamed;

/**
 * Schedules a delayed refresh of a count of items. The challenges tab's scheduler is also the
 * list state that a started-over or continued challenge is selected in (the same call).
 */
public interface DelayedScheduler extends ChallengeListState {
    void scheduleDelayed(boolean withDelay, long count);

    @Override
    default void onChallengeSelected(boolean scrollTo, Long challengeId) {
        scheduleDelayed(scrollTo, challengeId);
    }
}
