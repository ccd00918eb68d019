package unnamed;

import org.json.JSONObject;

/** Crash-reporting settings as fetched or cached, with the time they expire. */
public final class SettingsValue {
    public final JSONObject json;
    public final long expiresAtMillis;

    public SettingsValue(JSONObject json, long expiresAtMillis) {
        this.json = json;
        this.expiresAtMillis = expiresAtMillis;
    }
}
