/*
 * Holds one work item's mutable scheduling state and works out from it when the item may next run.
 * isPeriodic and isBackedOff classify the spec. calculateNextRunTime combines them with
 * lastEnqueueTime, the delays and the override to give a time in epoch milliseconds. Callers
 * change fields such as state or runAttemptCount directly, and the next calculation reflects those
 * changes.
 */
package unnamed;

import androidx.work.Constraints;

import java.util.Set;

/**
 * One stored unit of background work (the bundled WorkManager's work spec): what runs, its state,
 * its data, timing, constraints and retry settings. The run-time rules follow WorkManager's.
 */
public final class WorkSpec {
    /**
     * Five hours, or 18,000,000 ms, is the cap on any backoff delay.
     */
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final String id;
    public WorkInfoState state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public DataBundle input;
    public DataBundle output;
    /**
     * initialDelay, intervalDuration and flexDuration are milliseconds, because they are added
     * straight to millisecond timestamps below.
     */
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public final Constraints constraints;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public OutOfQuotaPolicy outOfQuotaPolicy;
    public int periodCount;
    public final int generation;
    /**
     * Long.MAX_VALUE and 0 both mean no override.
     */
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;
    public String traceTag;
    public Boolean backoffOnSystemInterruptions;
    public Set tags;

    public WorkSpec(String id, WorkInfoState state, String workerClassName, String inputMergerClassName,
                    DataBundle input, DataBundle output, long initialDelay, long intervalDuration,
                    long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy,
                    long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
                    long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy,
                    int periodCount, int generation, long nextScheduleTimeOverride,
                    int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
                    Boolean backoffOnSystemInterruptions) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }

    public final boolean isPeriodic() {
        // Any nonzero interval counts as periodic, including a negative one.
        return intervalDuration != 0L;
    }

    public final boolean isBackedOff() {
        // Only enqueued work that has been attempted at least once is backed off; running or
        // finished work never is.
        return state == WorkInfoState.ENQUEUED && runAttemptCount > 0;
    }

    /**
     * When the work may run next: after its backoff when it failed before, else after the
     * enqueue time plus the initial delay (periodic work: one interval after its last period,
     * within the flex window); an override time wins when set.
     */
    public final long calculateNextRunTime() {
        // The override is used only for periodic work; one-off work ignores it.
        if (nextScheduleTimeOverride != Long.MAX_VALUE && nextScheduleTimeOverride != 0L && isPeriodic()) {
            return nextScheduleTimeOverride;
        }
        if (isBackedOff()) {
            // Compares the enum's name, so a null policy, or any policy not named LINEAR, falls
            // through to exponential.
            final boolean linear = backoffPolicy != null && "LINEAR".equals(backoffPolicy.name());
            // With a delay of 30,000 ms on the 3rd attempt, linear gives 90,000 and exponential
            // gives 30,000 × 2² = 120,000. scalb works in float, so very large delays lose
            // precision.
            final long delay = linear
                    ? backoffDelayDuration * runAttemptCount
                    : (long) Math.scalb((float) backoffDelayDuration, runAttemptCount - 1);
            // The cap limits the delay, not the sum. For example, 30,000 ms on attempt 10 gives
            // 15,360,000 exponential, which is still under 18,000,000.
            return lastEnqueueTime + Math.min(MAX_BACKOFF_MILLIS, delay);
        }
        if (!isPeriodic()) {
            // A spec never enqueued (time 0) counts from now, so the result changes with each
            // call.
            return (lastEnqueueTime == 0L ? System.currentTimeMillis() : lastEnqueueTime) + initialDelay;
        }
        if (periodCount == 0) {
            // First period: an interval of 900,000 with flex 300,000 pushes the run 600,000 ms
            // past enqueue plus delay, to the opening of the flex window.
            return lastEnqueueTime + initialDelay + (flexDuration != intervalDuration ? intervalDuration - flexDuration : 0L);
        }
        // After the first period, runs follow the last enqueue by one full interval, and the
        // initial delay no longer applies.
        return lastEnqueueTime + intervalDuration;
    }
}
