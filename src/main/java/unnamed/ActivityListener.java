package unnamed;

import android.app.Activity;

/**
 * A listener bound to an activity; {@code kind} tells which (6: an error of a background step
 * finishes the activity).
 */
public final class ActivityListener implements ResultCallback {
    public final int kind;
    public final Activity activity;

    public ActivityListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (this.kind == 6 && !this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
