package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** JSON helpers of the offerings parser. */
public final class JsonObjectHelpers {
    private JsonObjectHelpers() {
    }

    /** The object as a map; with deep, nested objects and arrays become maps and lists too. */
    public static Map v0(JSONObject json, boolean deep) {
        LinkedHashMap map = new LinkedHashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, deep ? unwrap(value) : value);
        }
        return map;
    }

    private static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            return v0((JSONObject) value, true);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.ArrayList list = new java.util.ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The string under key, or null when it is missing or JSON null. */
    public static String m0(JSONObject json, String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    /** The string under key, or null when it is missing or JSON null. */
    public static String f0(JSONObject json, String key) {
        return m0(json, key);
    }

    /** The entries whose values are strings, as a string map. */
    public static Map r0(Map map) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (e.getValue() instanceof String) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }
}
