package unnamed;

/** Schedules work; cancel() drops the work with the given id. */
public interface WorkScheduler {
    void cancel(String workSpecId);
}
