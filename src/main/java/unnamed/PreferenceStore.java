package unnamed;

import android.content.SharedPreferences;

/**
 * Where the measurement service keeps its persisted values: PreferenceLong and BooleanPreference
 * read and write their key in these SharedPreferences.
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
