package unnamed;

import java.util.List;

/** Sets an alarm for each planned trigger, through the app's alarm scheduler. */
public class WorkQueueImpl implements WorkQueue {
    public final SchedulerService scheduler;

    public WorkQueueImpl(SchedulerService scheduler) {
        this.scheduler = scheduler;
    }

    public void enqueue(List<ScheduledTrigger> triggers) {
        scheduler.scheduleAll(triggers);
    }
}
