package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers the compiled code calls through one name: running a database block (Room's
 * DBUtil.performBlocking), the resume step of its suspending variant, font-scale table lookup,
 * the Material theme-overlay context wrap and appending to a list.
 */
public final class RoomCoroutineHelper {

    private RoomCoroutineHelper() {
    }

    /** Runs block with a connection of db, in a transaction when inTransaction is set. */
    public static Object execute(BaseRoomDatabase db, boolean readOnly, boolean inTransaction, Transformer4 block) {
        return db.performBlocking(readOnly, inTransaction, block);
    }

    public static Object performBlocking(BaseRoomDatabase db, boolean readOnly, boolean inTransaction, Transformer4 block) {
        return db.performBlocking(readOnly, inTransaction, block);
    }

    /**
     * Resume step of the suspending database call: the block already ran and its result was
     * handed to the continuation, which gets it back here.
     */
    public static Object runSuspend(BaseRoomDatabase db, boolean readOnly, boolean inTransaction, Transformer4 block,
                                    SuspendResumeContinuation continuation) {
        if (continuation == null && db != null && block != null) {
            return db.performBlocking(readOnly, inTransaction, block);
        }
        return continuation.result;
    }

    /** A new list: the items of list followed by item. */
    public static List append(List list, Object item) {
        final ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(item);
        return result;
    }

    /**
     * Maps a value through a font-scale table (as android.content.res.FontScaleConverterImpl):
     * exact entries map directly, values between entries are interpolated, values below the first
     * entry are interpolated from 0 and values past the table keep the last entry's ratio.
     */
    public static float lookupAndInterpolate(float sourceValue, float[] sourceValues, float[] targetValues) {
        final float positive = Math.abs(sourceValue);
        final float sign = Math.signum(sourceValue);
        final int index = Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        final int lower = -(index + 1) - 1;
        final float startSource;
        final float endSource;
        final float startTarget;
        final float endTarget;
        if (lower >= sourceValues.length - 1) {
            final float lastSource = sourceValues[sourceValues.length - 1];
            final float lastTarget = targetValues[sourceValues.length - 1];
            if (lastSource == 0f) {
                return 0f;
            }
            return sourceValue * (lastTarget / lastSource);
        } else if (lower == -1) {
            startSource = 0f;
            startTarget = 0f;
            endSource = sourceValues[0];
            endTarget = targetValues[0];
        } else {
            startSource = sourceValues[lower];
            endSource = sourceValues[lower + 1];
            startTarget = targetValues[lower];
            endTarget = targetValues[lower + 1];
        }
        final float fraction = Math.max(0f, Math.min(1f, (positive - startSource) / (endSource - startSource)));
        return sign * (startTarget + (endTarget - startTarget) * fraction);
    }

    /** The context with the Material theme overlay of the style attribute applied. */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Ends the loading state of a screen's content: a container still hidden while its data loaded
     * fades in; one already shown stays as it is.
     */
    public static void hideLoading(android.widget.LinearLayout container) {
        if (container.getVisibility() != android.view.View.VISIBLE) {
            ViewUtils.fadeIn(container, 200L);
        }
    }
}
