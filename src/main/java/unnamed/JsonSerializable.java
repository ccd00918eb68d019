package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface representing custom serialization to json.
 */
public interface JsonSerializable {

    /**
     * Returns a JSONObject representing this object.
     *
     * @return The JSONObject representing this object.
     * @throws JSONException If there is an error serializing to a JSONObject.
     */
    JSONObject toJson() throws JSONException;
}
