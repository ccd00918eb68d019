package unnamed;

import org.json.JSONObject;

/** The JSON object written for a session's user data. */
public final class UserDataJson extends JSONObject {
}
