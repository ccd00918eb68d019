/*
 * Lists the app's colour-mode choices, each with a stored integer value, a switcher and a label
 * string. Which modes are offered depends on the Android version: API 29 and above offers
 * SYSTEM_DEFAULT, and older versions offer BATTERY_SAVER instead.
 */
package com.bradevan.view.common;

import android.os.Build;

import com.bradevan.R;

import java.util.Arrays;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.ModeSwitcher;

public enum ColorMode {
    LIGHT(0, new ModeSwitcher(17), R.string.light),
    DARK(1, new ModeSwitcher(18), R.string.dark),
    SYSTEM_DEFAULT(2, new ModeSwitcher(19), R.string.system_default),
    BATTERY_SAVER(3, new ModeSwitcher(20), R.string.set_by_battery_saver),
    SCHEDULED(4, new ModeSwitcher(21), R.string.color_mode_scheduled);

    public final int value;
    public final ModeSwitcher iconConfig;
    public final int labelRes;

    ColorMode(int value, ModeSwitcher iconConfig, int labelRes) {
        this.value = value;
        this.iconConfig = iconConfig;
        this.labelRes = labelRes;
    }

    public static ColorMode fromValue(int value) {
        // Fallback for values that are unknown or unavailable on this device: SYSTEM_DEFAULT from
        // API 29, LIGHT before.
        ColorMode defaultMode = Build.VERSION.SDK_INT >= 29 ? SYSTEM_DEFAULT : LIGHT;
        // Only available modes are searched. A stored 3 (BATTERY_SAVER) on API 29+ therefore
        // resolves to SYSTEM_DEFAULT, and a stored 2 on an older device resolves to LIGHT.
        for (ColorMode mode : (List<ColorMode>) getAvailableModes()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return defaultMode;
    }

    public static ColorMode fromSystemSetting() {
        // Reads the integer saved under the colour-mode preference and maps it through
        // `fromValue`.
        return fromValue((Integer) AppPreferences.get(AppPreferences.colorMode));
    }

    public static List getAvailableModes() {
        return Build.VERSION.SDK_INT >= 29
                ? Arrays.asList(LIGHT, DARK, SYSTEM_DEFAULT, SCHEDULED)
                : Arrays.asList(LIGHT, DARK, BATTERY_SAVER, SCHEDULED);
    }
}
