/*
 * Pairs a preferences store with a set of keys; null prefs fail at construction, null keys do not.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class SharedPrefsSnapshot {
    public final SharedPreferences prefs;
    public final Set keys;

    public SharedPrefsSnapshot(SharedPreferences prefs, Set keys) {
        prefs.getClass();
        this.prefs = prefs;
        this.keys = keys;
    }
}
