package unnamed;

/** Schedules a delayed refresh of a count of items. */
public interface DelayedScheduler {
    void scheduleDelayed(boolean withDelay, long count);
}
