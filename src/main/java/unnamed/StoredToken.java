package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A stored app-check token: the raw token, when it was issued and how long it lives (ms). */
public final class StoredToken {
    public final String rawToken;
    public final long issueTime;
    public final long ttl;

    public StoredToken(String rawToken, long issueTime, long ttl) {
        this.rawToken = rawToken;
        this.issueTime = issueTime;
        this.ttl = ttl;
    }

    /** Reads a token stored as JSON ("token", "issuedAt", "ttl"); null when it cannot be read. */
    public static StoredToken fromString(String text) {
        try {
            JSONObject json = new JSONObject(text);
            return new StoredToken(json.getString("token"), json.optLong("issuedAt"), json.optLong("ttl"));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
