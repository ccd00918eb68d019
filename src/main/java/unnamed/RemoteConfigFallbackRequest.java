/*
 * Describes a request for fallback remote configuration for one domain, registered under the name
 * remote_config_fallback. The path fills the URI-encoded domain into the /v1/config/%s template,
 * and equality, hashing and text form depend only on the domain.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class RemoteConfigFallbackRequest
        extends ApiRequest {
    public final String domain;

    public RemoteConfigFallbackRequest(String domain) {
        super("/v1/config/%s", "remote_config_fallback", null);

        this.domain = domain;
    }



    @Override
    public final String buildPath(boolean flag) {
        Object[] args = new Object[1];
        args[0] = Uri.encode(domain);
        String formatted = String.format((String) pathFormat, Arrays.copyOf(args, args.length));
        return formatted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteConfigFallbackRequest) {
                RemoteConfigFallbackRequest other = (RemoteConfigFallbackRequest) obj;
                // A null domain makes this line and hashCode fail with NullPointerException.
                return this.domain.equals(other.domain);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.domain.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("GetRemoteConfigFallback(domain=");
        String domainStr = this.domain;
        return MiscUtils2.appendStringAndChar(str, domainStr, ')');
    }
}
