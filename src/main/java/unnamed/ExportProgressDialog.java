package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bradevan.view.common.ColorMode;

/**
 * Takes the colour mode screen's answer on the More screen: when another mode was chosen
 * (COLOR_MODE_CHANGED), it is stored (COLOR_MODE) and the app's night mode follows it, which redraws the screens.
 */
public final class ExportProgressDialog implements ActivityResultCallback<ActivityResult> {
    public final MoreFragment fragment;

    public ExportProgressDialog(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        final ColorMode changed = (ColorMode) result.getData().getSerializableExtra("COLOR_MODE_CHANGED");
        if (changed != null) {
            AppPreferences.put(AppPreferences.colorMode, changed.value);
            AppCompatDelegate.setDefaultNightMode(changed.iconConfig.resolveThemeMode());
        }
    }
}
