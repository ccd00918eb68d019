package unnamed;

import android.net.Uri;

/** Builds the backend path of the customer info of one app user. */
public final class PathBuilder {
    public final String appUserID;

    public PathBuilder(String appUserID) {
        this.appUserID = appUserID;
    }

    /** The path under the API base; the fallback host serves the same path. */
    public final String build(boolean useFallback) {
        return "/subscribers/" + Uri.encode(this.appUserID);
    }
}
