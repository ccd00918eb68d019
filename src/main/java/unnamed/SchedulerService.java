package unnamed;

import java.util.List;

/** Module key of the alarm scheduler (AlarmScheduler). */
public interface SchedulerService {
    void scheduleAll(List<ScheduledTrigger> triggers);
}
