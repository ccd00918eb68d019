/*
 * Converts org.json values into plain Java collections. jsonArrayToList and the private plain walk
 * a JSONArray or JSONObject recursively, turning objects into insertion-ordered LinkedHashMaps,
 * arrays into ArrayLists and JSONObject.NULL into null. unwrapJsonList does the same for an
 * already-built List, copying nested maps and lists so that the result shares no List or Map with
 * the source.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns JSON values of backend responses into plain lists and maps (objects become maps, arrays
 * lists, JSON null becomes null), as the purchases SDK stores them.
 */
public final class PurchaseHistoryOptions {

    private PurchaseHistoryOptions() {
    }

    public static List jsonArrayToList(JSONArray array) {
        // The list is presized to the array length; opt(i) returns each element without throwing,
        // and plain converts it.
        final ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(plain(array.opt(i)));
        }
        return list;
    }

    /** A copy of the list with nested maps and lists copied the same way. */
    public static List unwrapJsonList(List source) {
        final ArrayList list = new ArrayList(source.size());
        for (Object item : source) {
            if (item instanceof Map) {
                final LinkedHashMap copy = new LinkedHashMap();
                for (Object entry : ((Map) item).entrySet()) {
                    final Map.Entry e = (Map.Entry) entry;
                    final Object value = e.getValue();
                    // A nested map value is wrapped in a one-element list so the map branch above
                    // copies it, and get(0) takes the copy back out; {a:{b:NULL}} becomes
                    // {a:{b:null}}.
                    copy.put(e.getKey(), value instanceof List ? unwrapJsonList((List) value)
                            : value instanceof Map ? unwrapJsonList(Collections.singletonList(value)).get(0)
                            : JSONObject.NULL.equals(value) ? null : value);
                }
                list.add(copy);
            } else if (item instanceof List) {
                list.add(unwrapJsonList((List) item));
            } else {
                list.add(JSONObject.NULL.equals(item) ? null : item);
            }
        }
        return list;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONArray) {
            return jsonArrayToList((JSONArray) value);
        }
        if (value instanceof JSONObject) {
            final JSONObject object = (JSONObject) value;
            final LinkedHashMap map = new LinkedHashMap();
            // keys() yields the object's keys, and the LinkedHashMap keeps that order.
            final Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                map.put(key, plain(object.opt(key)));
            }
            return map;
        }
        // Strings, numbers and booleans pass through unchanged; JSONObject.NULL.equals also
        // matches a plain null, which stays null.
        return JSONObject.NULL.equals(value) ? null : value;
    }
}
