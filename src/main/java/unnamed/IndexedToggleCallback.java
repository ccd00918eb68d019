/*
 * Saves the haptic feedback switch state in the app preferences, then logs a
 * settings_haptic_feedback_changed analytics event whose state parameter is the word enabled or
 * disabled.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.view.activities.SettingsActivity;

/** The haptic feedback switch of the Settings screen. */
public final class IndexedToggleCallback implements BooleanChangeListener {
    public final int kind;
    public final SettingsActivity activity;

    public IndexedToggleCallback(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        AppPreferences.put(AppPreferences.HAPTIC_FEEDBACK_ENABLED, enabled);
        final Bundle bundle = new Bundle();
        bundle.putString("state", enabled ? "enabled" : "disabled");
        Analytics.logEvent(bundle, "settings_haptic_feedback_changed");
    }
}
