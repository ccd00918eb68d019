/*
 * Serves several callback interfaces from one class whose type field picks the result of get().
 * apply converts a list of WorkInfoPojo rows into WorkInfoData objects, computing periodicity and
 * the next run time; get builds weight-plan steps; createPendingIntent targets
 * WeightReminderReceiver; the static helpers throw formatted exceptions; onReset, accept3 and
 * onTimeout do nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bradevan.receivers.WeightReminderReceiver;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzgc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

final public class WorkInfoMapper implements StateListener,ValueCallback,ValueProvider7,PendingIntentProvider,ProgressListener,Transformer3 {
    /**
     * Only get() reads this value.
     */
    final public int type;

    public WorkInfoMapper(int type) {
        this.type = type;
    }

    final static public void throwAccessError() throws zzaeg {
        throw new zzaeg();
    }

    final static public void throwNegativeSize(int capacity, int value) {
        // The capacity argument only sizes the builder; the message is the fixed text followed by
        // value.
        throw new IllegalStateException(new StringBuilder(capacity).append((Object) "serialized size must be non-negative, was ").append(value).toString());
    }

    final static public void throwNullSubfield(int i, Object key) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + key.toString());
    }

    final static public void throwInvalidState(String str) throws zzgc {
        throw new zzgc(str);
    }

    final static public void throwIllegalArgument(String message, Object obj0, Object obj1, Object obj2) {
        // The three objects are appended directly after message with no separators.
        throw new IllegalArgumentException(new StringBuilder(message).append(obj0).append(obj1).append(obj2).toString());
    }

    final static public void throwIllegalState(String message) throws zzaeh {
        throw new zzaeh(message);
    }

    @Override
    public PendingIntent createPendingIntent(Context context) {
        int code = PrefsEditorImpl.CODE;
        // The intent names WeightReminderReceiver explicitly; request code and flags are both 0.
        return ArrayUtils.getBroadcast(context, 0, new Intent(context, WeightReminderReceiver.class), 0);
    }

    @Override
    public Object apply(Object input) {
        Iterable specs = (List) input;
        // A null list yields null rather than an empty list.
        if (specs == null) {
            return null;
        } else {
            int size = FontWeightRegistry.sizeOrDefault(specs, 10);
            ArrayList destination = new ArrayList<>(size);
            for (WorkInfoPojo pojo : (Iterable<WorkInfoPojo>) specs) {
                List progressList = pojo.progress;
                WorkInfoState state = pojo.state;
                // Only the first progress bundle is used; an empty list falls back to
                // DataBundle.EMPTY.
                DataBundle progress = !progressList.isEmpty() ? (DataBundle) progressList.get(0) : DataBundle.EMPTY;
                // workId must parse as a UUID, otherwise fromString throws
                // IllegalArgumentException.
                UUID id = UUID.fromString(pojo.workId);
                // Tags are copied into a new set, so duplicates collapse.
                HashSet tags = new HashSet<>(pojo.tags);
                DataBundle output = pojo.output;
                int runAttemptCount = pojo.runAttemptCount;
                int generation = pojo.generation;
                long initialDelay = pojo.initialDelay;
                long intervalDuration = pojo.intervalDuration;
                PeriodicityInfo periodicity;
                // A zero interval leaves periodicity null; any other value builds PeriodicityInfo
                // with the flex duration.
                if (intervalDuration != 0L) {
                    periodicity = new PeriodicityInfo(intervalDuration, pojo.flexDuration);
                } else {
                    periodicity = null;
                }
                long nextRunTime;
                if (state == WorkInfoState.ENQUEUED) {
                    WorkInfoMapper mapper = WorkSpecRecord.WORK_INFO_MAPPER;
                    // True only when attempts have run: a runAttemptCount of 0 gives false, 2
                    // gives true.
                    boolean isBackedOff = state == WorkInfoState.ENQUEUED && runAttemptCount > 0;
                    nextRunTime = BackoffCalculator.calculateNextRunTime(isBackedOff, runAttemptCount, pojo.backoffPolicy, pojo.backoffDelayDuration, pojo.lastEnqueueTime, pojo.periodCount, intervalDuration != 0L, initialDelay, pojo.flexDuration, intervalDuration, pojo.nextScheduleTimeOverride);
                } else {
                    // Work in any state other than ENQUEUED reports Long.MAX_VALUE as its next run
                    // time.
                    nextRunTime = Long.MAX_VALUE;
                }
                destination.add(new WorkInfoData(id, state, tags, output, progress, runAttemptCount, generation, pojo.constraints, initialDelay, periodicity, nextRunTime, pojo.stopReason));
            }

            return destination;
        }
    }

    @Override
    public Object get() {
        // Types 5 to 9 map to steps 0 to 4, 10 to the summary step, 11 to 13 to steps 5 to 7, and
        // any other value to step 8; for example type 11 yields WeightPlanStep(5).
        switch (this.type) {
            case 5:
                return new WeightPlanStep(0);
            case 6:
                return new WeightPlanStep(1);
            case 7:
                return new WeightPlanStep(2);
            case 8:
                return new WeightPlanStep(3);
            case 9:
                return new WeightPlanStep(4);
            case 10:
                return new WeightPlanSummaryStep();
            case 11:
                return new WeightPlanStep(5);
            case 12:
                return new WeightPlanStep(6);
            case 13:
                return new WeightPlanStep(7);
            default:
                return new WeightPlanStep(8);
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void accept3(Object value) {
        // A value that is not an ActivityResult throws ClassCastException; otherwise nothing
        // happens.
        ActivityResult result = (ActivityResult) value;
    }

    @Override
    public void onTimeout(boolean flag, long value) {
    }
}
