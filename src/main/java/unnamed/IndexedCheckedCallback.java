package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bradevan.view.activities.SettingsActivity;

/**
 * The "save photos to phone" switch. Below Android 10 writing to the gallery needs the storage
 * permission: without it the switch goes back off and the permission is asked for.
 */
public final class IndexedCheckedCallback implements BooleanChangeListener {
    public final int kind;
    public final SettingsActivity activity;

    public IndexedCheckedCallback(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        final String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (enabled && Build.VERSION.SDK_INT < 29
                && ContextCompat.checkSelfPermission(activity, permission) != 0) {
            ((MenuBinding) activity.binding).menuItem3.setChecked(false);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
            return;
        }
        AppPreferences.put(AppPreferences.SAVE_PHOTOS_TO_PHONE, enabled);
        final Bundle bundle = new Bundle();
        bundle.putString("state", enabled ? "enabled" : "disabled");
        Analytics.logEvent(bundle, "settings_save_photos_to_phone_changed");
    }
}
