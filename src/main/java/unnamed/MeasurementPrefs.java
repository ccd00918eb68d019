package unnamed;

import android.content.SharedPreferences;

/** The measurement service's stored values: session timing, session id and the first referrer. */
public final class MeasurementPrefs {
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public final class BooleanPref {
        public final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            return prefs.getBoolean(key, false);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public final class LongPref {
        public final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        public final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }

        public void set(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final SharedPreferences prefs;
    public final BooleanPref sessionActive = new BooleanPref("start_new_session");
    public final LongPref lastActivityTime = new LongPref("last_pause_time");
    public final LongPref sessionId = new LongPref("session_id");
    public final StringPref firstReferrer = new StringPref("first_open_referrer");

    public MeasurementPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
