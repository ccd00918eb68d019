/*
 * Contract for building a ParsedEntity from a JSONObject with a ConfigValueProvider.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonEntityParser {
    ParsedEntity parse(ConfigValueProvider constructor, JSONObject obj) throws JSONException;
}
