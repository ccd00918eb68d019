/*
 * Wraps one boolean key of a PreferenceStore: the first getValue reads SharedPreferences and
 * caches the result, later reads return the cache, and setValue writes through and updates it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean loaded;
    public final String key;
    public final PreferenceStore store;
    public final boolean defaultValue;
    public boolean cachedValue;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        DiffInput.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        if(!this.loaded) {
            this.loaded=true;
            // The default applies only when the key is absent from the stored preferences.
            this.cachedValue = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.cachedValue=value;
    }
}
