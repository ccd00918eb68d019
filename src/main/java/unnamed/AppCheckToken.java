package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** An app attestation token: the token, its lifetime (ms) and when it was received (ms). */
public final class AppCheckToken {
    public final long expiresIn;
    public final long receivedAt;
    public final String token;

    public AppCheckToken(long expiresIn, long receivedAt, String token) {
        this.expiresIn = expiresIn;
        this.receivedAt = receivedAt;
        this.token = token;
    }

    /** Reads a token stored as JSON (token, expiresIn, receivedAt); null when it cannot be read. */
    public static AppCheckToken parse(String json) {
        try {
            final JSONObject object = new JSONObject(json);
            return new AppCheckToken(object.getLong("expiresIn"), object.getLong("receivedAt"), object.getString("token"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A numeric claim (seconds) of a decoded token payload; 0 when it is missing. */
    public static long readClaim(String name, Map claims) {
        final Object value = claims.get(name);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
