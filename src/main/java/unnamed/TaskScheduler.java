/*
 * Abstraction that schedules a task described by a ContentResolverHolder, returning its
 * ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(ContentResolverHolder taskInfo);
}
