package unnamed;

import org.json.JSONObject;

/** The paywall data of an offering, kept as its JSON. */
public final class xo4 {
    public final JSONObject json;

    public xo4(JSONObject json) {
        this.json = json;
    }
}
