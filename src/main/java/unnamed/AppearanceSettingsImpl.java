package unnamed;

import com.bradevan.view.common.ColorMode;

/** The appearance settings: the colour mode from the app's preferences. */
public final class AppearanceSettingsImpl implements AppearanceSettings {
    public ColorMode getStyle() {
        return ColorMode.fromValue((Integer) AppPreferences.get(AppPreferences.colorMode));
    }
}
