package unnamed;

/** Module key of what plans the next midnight tick (TickSchedulerImpl). */
public interface TickScheduler {
}
