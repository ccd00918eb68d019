/*
 * Immutable value describing one piece of scheduled work: its id, state, output data, scheduling
 * times, constraints, retry and backoff settings, period and generation counts, stop reason, tags
 * and progress. equals, hashCode and toString each cover all 17 fields, so two instances are equal
 * only when every field matches.
 */
package unnamed;

import java.util.List;

public final class WorkInfoPojo {
    public final long backoffDelayDuration;
    public final BackoffPolicy backoffPolicy;
    public final wz0 constraints;
    public final long flexDuration;
    public final int generation;
    public final long initialDelay;
    public final long intervalDuration;
    public final long lastEnqueueTime;
    public final long nextScheduleTimeOverride;
    public final DataBundle output;
    public final int periodCount;
    public final List progress;
    public final int runAttemptCount;
    public final String workId;
    public final WorkInfoState state;
    public final int stopReason;
    public final List tags;

    /**
     * Stores every argument as given, with no checks; the tags and progress lists are kept by
     * reference, so later changes to those lists show through.
     */
    public WorkInfoPojo(String workId, WorkInfoState workState, DataBundle workData, long initialDelay, long intervalDuration, long flexDuration, wz0 constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.workId = workId;
        this.state = workState;
        this.output = workData;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (!(other instanceof WorkInfoPojo)) {
            return false;
        }
        WorkInfoPojo workInfoPojo = (WorkInfoPojo) other;
        // workId and output are compared through Objects2.d, and state and backoffPolicy are
        // compared by identity. constraints, tags and progress call equals on this object's
        // values, so those three must be non-null.
        return Objects2.d(this.workId, workInfoPojo.workId) && this.state == workInfoPojo.state && Objects2.d(this.output, workInfoPojo.output) && this.initialDelay == workInfoPojo.initialDelay && this.intervalDuration == workInfoPojo.intervalDuration && this.flexDuration == workInfoPojo.flexDuration && this.constraints.equals(workInfoPojo.constraints) && this.runAttemptCount == workInfoPojo.runAttemptCount && this.backoffPolicy == workInfoPojo.backoffPolicy && this.backoffDelayDuration == workInfoPojo.backoffDelayDuration && this.lastEnqueueTime == workInfoPojo.lastEnqueueTime && this.periodCount == workInfoPojo.periodCount && this.generation == workInfoPojo.generation && this.nextScheduleTimeOverride == workInfoPojo.nextScheduleTimeOverride && this.stopReason == workInfoPojo.stopReason && this.tags.equals(workInfoPojo.tags) && this.progress.equals(workInfoPojo.progress);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with a multiplier of 31, adding progress
        // last. With hash codes 1, 2 and 3 for workId, state and output, the first steps give
        // (2+1*31)*31+3 = 1026, and times 31 that is 31806, before initialDelay is mixed in.
        // workId, state, output, constraints, backoffPolicy and progress are dereferenced
        // directly, so none of them may be null here.
        return this.progress.hashCode() + HashUtils.hashCombineObject(MiscUtils2.hashCombineInt(this.stopReason, MiscUtils2.hashCombineLong(MiscUtils2.hashCombineInt(this.generation, MiscUtils2.hashCombineInt(this.periodCount, MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong((this.backoffPolicy.hashCode() + MiscUtils2.hashCombineInt(this.runAttemptCount, (this.constraints.hashCode() + MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong((this.output.hashCode() + ((this.state.hashCode() + (this.workId.hashCode() * 31)) * 31)) * 31, 31, this.initialDelay), 31, this.intervalDuration), 31, this.flexDuration)) * 31, 31)) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime), 31), 31), 31, this.nextScheduleTimeOverride), 31), 31, this.tags);
    }

    @Override
    public final String toString() {
        // workId is printed under the label id.
        StringBuilder sb = new StringBuilder("WorkInfoPojo(id=");
        sb.append(this.workId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", initialDelay=");
        sb.append(this.initialDelay);
        sb.append(", intervalDuration=");
        sb.append(this.intervalDuration);
        sb.append(", flexDuration=");
        sb.append(this.flexDuration);
        sb.append(", constraints=");
        sb.append(this.constraints);
        sb.append(", runAttemptCount=");
        sb.append(this.runAttemptCount);
        sb.append(", backoffPolicy=");
        sb.append(this.backoffPolicy);
        sb.append(", backoffDelayDuration=");
        sb.append(this.backoffDelayDuration);
        sb.append(", lastEnqueueTime=");
        sb.append(this.lastEnqueueTime);
        sb.append(", periodCount=");
        sb.append(this.periodCount);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", nextScheduleTimeOverride=");
        sb.append(this.nextScheduleTimeOverride);
        sb.append(", stopReason=");
        sb.append(this.stopReason);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", progress=");
        // Appends the progress list and then the closing parenthesis; the helper's result is the
        // final string.
        return MiscUtils2.appendListAndChar(sb, this.progress, ')');
    }
}
