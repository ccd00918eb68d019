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
}
