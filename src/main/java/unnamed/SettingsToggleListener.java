/*
 * Reacts to a settings switch: mode 0 stores the sounds preference, any other mode stores the
 * before-and-after preference and notifies the photo presenter's observers. Both then log an
 * analytics event whose state is "enabled" or "disabled".
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.view.activities.SettingsActivity;

public final class SettingsToggleListener implements BooleanChangeListener {

    public final SettingsActivity activity;
    public final int mode;

    public SettingsToggleListener(final SettingsActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onEnabledChanged(final boolean isEnabled) {
        if (0 == mode) {
            ((NoOpConfigurator) activity.featureFlags).getClass();
            AppPreferences.put(AppPreferences.SOUNDS_ENABLED, isEnabled);
            final Bundle bundle = new Bundle();
            // The state string follows the new value, e.g. false gives "disabled".
            bundle.putString("state", isEnabled ? "enabled" : "disabled");
            Analytics.logBundleEvent(bundle, "settings_sounds_changed");
        } else {
            final PhotoPresenter presenter = (PhotoPresenter) activity.preferenceBus;
            presenter.getClass();
            AppPreferences.put(AppPreferences.SHOW_BEFORE_AFTER, isEnabled);
            // The preference is saved before the observers are told, so they read the new value.
            presenter.notifyObservers(MainThreadObservable.sequence.incrementAndGet());
            final Bundle bundle = new Bundle();
            bundle.putString("state", isEnabled ? "enabled" : "disabled");
            Analytics.logBundleEvent(bundle, "settings_show_before_after_changed");
        }
    }
}
