/*
 * Handles a click on the full-screen progress chart: kind 0 closes the activity, and any other
 * kind opens the purchase screen tagged with the source "progress_full_screen".
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.ProgressFullScreenActivity;

/** Clicks on the full-screen chart: 0 the close icon, 1 the premium button or text. */
public final class ProgressClickListener implements View.OnClickListener {
    public final ProgressFullScreenActivity activity;
    public final int kind;

    public ProgressClickListener(ProgressFullScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 falls through to the purchase screen, not only 1.
        if (kind == 0) {
            activity.finish();
            return;
        }
        AppHelpers.startPurchaseScreen(activity, "progress_full_screen");
    }
}
