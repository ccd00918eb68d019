/*
 * Describes one stored preference by key, value class and value. Entries are compared and hashed
 * by key alone, and toJson writes the value currently stored for the key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrefEntry<T> implements JsonSerializable, PreferenceKey {
    public final String key;
    public final Class<T> type;

    public final T value;

    public PrefEntry(String str, Class<T> cls, T obj) {
        key = str;
        type = cls;
        value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefEntry)) {
            return false;
        }
        // Type and value are ignored, so two entries with the same key are equal, which matches
        // hashCode.
        if (!key.equals(((PrefEntry) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31 + 1544803905;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("key", key);
        jSONObject.put("pref_name", "default");
        // The value comes from AppPreferences, not from the value field.
        jSONObject.put("value", AppPreferences.get2(this));
        return jSONObject;
    }
}
