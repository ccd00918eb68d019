package unnamed;

import android.text.TextUtils;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Argument checks (as Guava's and play-services' Preconditions do them) and the setup the
 * checkpoint pickers share.
 */
public final class DiffInput {
    private DiffInput() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A checkpoint picker shows wheelItemCount rows and flings at flingCoefficient times the
     * platform's minimum velocity, so its few values are easy to hit.
     */
    public static void setRange(NumberPicker picker, int wheelItemCount, int flingCoefficient) {
        picker.setWheelItemCount(wheelItemCount);
        picker.setMaxFlingVelocityCoefficient(flingCoefficient);
    }

    public static void setSpacing(NumberPicker picker, int wheelItemCount, int flingCoefficient) {
        setRange(picker, wheelItemCount, flingCoefficient);
    }

    /** A work state from its stored id (WorkManager's: 0 ENQUEUED ... 5 CANCELLED). */
    public static WorkInfoState intToState(int value) {
        switch (value) {
            case 0:
                return WorkInfoState.ENQUEUED;
            case 1:
                return WorkInfoState.RUNNING;
            case 2:
                return WorkInfoState.SUCCEEDED;
            case 3:
                return WorkInfoState.FAILED;
            case 4:
                return WorkInfoState.BLOCKED;
            case 5:
                return WorkInfoState.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    /** A backoff policy from its stored id: 0 exponential, 1 linear. */
    public static BackoffPolicy intToBackoffPolicy(int value) {
        if (value == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (value == 1) {
            return BackoffPolicy.LINEAR;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
    }

    /** An out-of-quota policy from its stored id: 0 run as non-expedited, 1 drop. */
    public static OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
        if (value == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (value == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        throw new IllegalArgumentException("Could not convert " + value + " to OutOfQuotaPolicy");
    }
}
