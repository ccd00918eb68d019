package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * Small JSON and theme helpers: the backup writes each table as a JSON array of its rows, and
 * views read colours of theme attributes.
 */
public class JsonUtil {
    /** One JSON object per item, in list order. */
    public static JSONArray toJsonArray(List<? extends JsonSerializable> items) throws JSONException {
        JSONArray array = new JSONArray();
        for (JsonSerializable item : items) {
            array.put(item.toJson());
        }
        return array;
    }

    /** The colour of a theme attribute of the context, or fallback when the theme has none. */
    public static int resolveColor(int attr, int fallback, Context context) {
        return ParcelHelper.resolveColor(attr, fallback, context);
    }
}
