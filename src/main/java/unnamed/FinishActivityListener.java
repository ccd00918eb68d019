package unnamed;

import android.app.Activity;

/**
 * Closes a debug screen: from its header's back arrow, and from the billing-mock switch (the mock
 * is not available in this build, so turning it on just leaves the screen).
 */
public final class FinishActivityListener implements BackClickListener, BooleanChangeListener {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.finish();
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        activity.finish();
    }
}
