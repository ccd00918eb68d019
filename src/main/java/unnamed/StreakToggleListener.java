package unnamed;

import android.os.Bundle;

import com.bradevan.view.activities.SettingsActivity;

/** The "show streak" switch; the weight screen shows the streak card only while it is on. */
public final class StreakToggleListener implements BooleanChangeListener {
    public final int kind;
    public final SettingsActivity activity;

    public StreakToggleListener(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        AppPreferences.put(AppPreferences.SHOW_STREAK, enabled);
        activity.settingsChanged = true;
        final Bundle bundle = new Bundle();
        bundle.putString("state", enabled ? "enabled" : "disabled");
        Analytics.logEvent(bundle, "settings_show_streak_changed");
    }
}
