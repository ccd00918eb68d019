package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bradevan.view.insets.ActivityInsetsHandler$Mode;

import java.util.LinkedHashSet;

/**
 * The insets controller of a screen: it lays the window out edge to edge, keeps the latest window
 * insets and hands them to every registered listener (y). In NATIVE_TOP mode the content keeps
 * clear of the status bar itself and the listeners see no top inset.
 */
public final class ActivityState {
    public final Activity activity;
    public final Activity host;
    public final ActivityInsetsHandler$Mode mode;
    /** The registered listeners (views and controllers that follow the insets). */
    public final LinkedHashSet<SelectableView> y = new LinkedHashSet<>();
    /** The last insets received from the window. */
    public WindowInsets2 windowInsets = WindowInsets2.EMPTY;

    public ActivityState(Activity activity, Activity host, ActivityInsetsHandler$Mode mode) {
        this.activity = activity;
        this.host = host;
        this.mode = mode;
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            WindowInsets2 received = WindowInsets2.from(insets);
            if (this.mode == ActivityInsetsHandler$Mode.NATIVE_TOP) {
                view.setPadding(view.getPaddingLeft(), received.getTop(), view.getPaddingRight(),
                        view.getPaddingBottom());
            }
            windowInsets = received;
            dispatch();
            return WindowInsetsCompat.CONSUMED;
        });
        ViewCompat.requestApplyInsets(content);
    }

    /** Hands the system-bar insets (with the stored navigation insets) to every listener again. */
    public final void applyInsets(EdgeInsets insets) {
        windowInsets = new WindowInsets2(insets, windowInsets.insetSet);
        dispatch();
    }

    private void dispatch() {
        WindowInsets2 insets = windowInsets;
        if (mode == ActivityInsetsHandler$Mode.NATIVE_TOP) {
            ScreenInsets sides = insets.insets.sides;
            insets = new WindowInsets2(new EdgeInsets(ScreenInsets.of(sides.left, 0, sides.right, sides.bottom)),
                    insets.insetSet);
        }
        // A copy, because a listener may register or remove others while it is notified.
        for (SelectableView listener : new java.util.ArrayList<>(y)) {
            listener.onInsetsChanged(insets);
        }
    }
}
