/*
 * A long preference read from the store once and cached; each write goes to SharedPreferences and
 * to the cache together.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceLong {

    public final PreferenceStore preferences;
    public final String key;
    public final long defaultValue;

    public long cachedValue;
    public boolean loaded;

    public PreferenceLong(PreferenceStore preferences, String key, long defaultValue) {
        this.preferences = (PreferenceStore) Objects.requireNonNull(preferences);
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {

        // The first getValue loads the value with the default as fallback; later calls return the
        // cache.
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getPreferences().getLong(key, defaultValue);
        }

        return cachedValue;
    }

    public void setValue(long value) {

        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();

        // loaded is left unchanged, so a getValue that has not run yet still reads the store, and
        // apply has already updated the store in memory.
        cachedValue = value;
    }
}
