/*
 * Wraps SharedPreferences with typed long entries; LongPref is an inner class, so each one reads
 * and writes through its owner's prefs.
 */
package unnamed;

import android.content.SharedPreferences;

/** The measurement service's stored values: session timing, session id and the first referrer. */
public final class MeasurementPrefs {
    public final class LongPref {
        public final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            // Returns 0 when the key was never stored.
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            // apply updates memory at once and writes to disk asynchronously.
            prefs.edit().putLong(key, value).apply();
        }
    }

    public final SharedPreferences prefs;
    public final LongPref sessionId = new LongPref("session_id");

    public MeasurementPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
