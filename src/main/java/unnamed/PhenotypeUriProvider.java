/*
 * Builds the phenotype content URI for one fixed key and caches it in a shared static map. The
 * method is synchronized, so the check and put happen as one step and callers share a single Uri.
 */
package unnamed;

import android.net.Uri;

public abstract class PhenotypeUriProvider {
    public static final JsonMap uriCache = new JsonMap(0);

    public static synchronized Uri getAuthAccountUri() {
        JsonMap cache = uriCache;
        Uri uri = (Uri) cache.get("com.google.android.gms.auth_account");
        if (uri == null) {
            // Uri.encode leaves letters, dots and underscores unchanged, so this key is appended
            // to the base URI as written.
            Uri parse = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.auth_account"))));
            cache.put("com.google.android.gms.auth_account", parse);
            return parse;
        }
        return uri;
    }
}
