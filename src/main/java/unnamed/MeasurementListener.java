package unnamed;

import android.app.Activity;

import com.bradevan.view.activities.CustomMeasurementActivity;

/**
 * Results on the custom measurement screen. Kind 0: the new type was saved and the screen closes. Kind 1: the name dialog was confirmed; the name is kept and saved.
 */
public final class MeasurementListener implements ResultCallback2, ResultCallback {
    public final CustomMeasurementActivity activity;
    public final int kind;

    public MeasurementListener(CustomMeasurementActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (kind == 0) {
            // The measurements screen lists the stored types again when it resumes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        onTextEntered((String) result);
    }

    public void onTextEntered(String name) {
        final String trimmed = name.trim();
        if (!trimmed.isEmpty() && !trimmed.equals(activity.measurement.getName())) {
            activity.measurement = activity.measurement.withName(trimmed);
            activity.applyChange();
        }
    }
}
