package unnamed;

import java.time.Duration;

/** Plans the midnight tick: the alarm at the first midnight after now plus the given lead time. */
public class TickSchedulerImpl implements TickScheduler {
    public TickSchedulerImpl() {
    }

    public ScheduledTrigger buildRequest(Duration leadTime) {
        return MidnightTickSource.nextMidnightTick(leadTime);
    }
}
