package unnamed;

/** Told when scheduling finished: with the failure, or null on success. */
public interface ScheduleCallback {
    void onSchedule(Exception failure);
}
