/*
 * Sends both a click on the back arrow and the BackClickListener callback to the activity's
 * navigateBack, so either way of going back leaves the screen through the same method.
 */
package unnamed;

import android.view.View;

import com.bradevan.view.activities.CustomMeasurementActivity;

/** The header's back arrow of the custom measurement screen. */
public final class CustomMeasurementBackListener implements View.OnClickListener, BackClickListener {
    public final CustomMeasurementActivity activity;

    public CustomMeasurementBackListener(CustomMeasurementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateBack();
    }

    @Override
    public void onBackClick() {
        activity.navigateBack();
    }
}
