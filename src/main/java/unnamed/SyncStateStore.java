package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sync state of each known purchase, keyed by purchase id, kept as one JSON object in the
 * preferences: {"id": {"enabled": true|false|null}}. Callers synchronize on the store.
 */
public final class SyncStateStore {
    public final SharedPreferences preferences;
    public final String key;

    public SyncStateStore(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /** The stored entries in stored order; empty when nothing (or nothing readable) is stored. */
    public final Map getEntries() {
        LinkedHashMap entries = new LinkedHashMap();
        String json = this.preferences.getString(this.key, null);
        if (json == null) {
            return entries;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                JSONObject state = object.optJSONObject(id);
                Boolean enabled = state == null || state.isNull("enabled") ? null : state.optBoolean("enabled");
                entries.put(id, new SyncStateFlag(enabled));
            }
        } catch (JSONException e) {
            return new LinkedHashMap();
        }
        return entries;
    }

    public final Set getKeys() {
        return getEntries().keySet();
    }

    public final void setEntries(LinkedHashMap entries) {
        JSONObject object = new JSONObject();
        try {
            for (Object entryObj : entries.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                SyncStateFlag flag = (SyncStateFlag) entry.getValue();
                JSONObject state = new JSONObject();
                state.put("enabled", flag.enabled == null ? JSONObject.NULL : flag.enabled);
                object.put((String) entry.getKey(), state);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.preferences.edit().putString(this.key, object.toString()).apply();
    }
}
