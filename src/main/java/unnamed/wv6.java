package unnamed;

import org.json.JSONObject;

/** The paywall UI configuration of an offerings response, kept as its JSON. */
public final class wv6 {
    public final JSONObject json;

    public wv6(JSONObject json) {
        this.json = json;
    }
}
