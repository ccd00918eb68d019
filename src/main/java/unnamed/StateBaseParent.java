package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.bradevan.R;
import com.bradevan.view.insets.InsetType;

import java.util.EnumSet;

/**
 * Base of the state nodes, with the static helpers its callers share: the inset types a layout
 * declares in XML, permission checks and finishing a receiver's pending result.
 */
public abstract class StateBaseParent {

    /**
     * The insetTypes flags of the view's XML attributes (topPadding=1, topMargin=2,
     * bottomPadding=4, bottomMargin=8); empty when none are set.
     */
    public static EnumSet<InsetType> readInsetTypes(Context context, AttributeSet attrs) {
        final EnumSet<InsetType> types = EnumSet.noneOf(InsetType.class);
        if (attrs == null) {
            return types;
        }
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InsetAwareView);
        final int flags = a.getInt(R.styleable.InsetAwareView_insetTypes, 0);
        a.recycle();
        if ((flags & 1) != 0) {
            types.add(InsetType.TOP_PADDING);
        }
        if ((flags & 2) != 0) {
            types.add(InsetType.TOP_MARGIN);
        }
        if ((flags & 4) != 0) {
            types.add(InsetType.BOTTOM_PADDING);
        }
        if ((flags & 8) != 0) {
            types.add(InsetType.BOTTOM_MARGIN);
        }
        return types;
    }

    public static EnumSet<InsetType> getInsetTypes(Context context, AttributeSet attrs) {
        return readInsetTypes(context, attrs);
    }

    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Ends the receiver's asynchronous work, so the system may stop the process. */
    public static void finish(BroadcastReceiver.PendingResult pendingResult) {
        pendingResult.finish();
    }

    public static void finishReceiver(BroadcastReceiver.PendingResult pendingResult) {
        pendingResult.finish();
    }

    public static void finishResult(BroadcastReceiver.PendingResult pendingResult) {
        pendingResult.finish();
    }
}
