/*
 * Describes a post-attributes API request for one user. The user id fills the path template, and
 * equality and hashing depend only on that id.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class PostAttributesRequest extends ApiRequest {
    public final String userId;

    public PostAttributesRequest(String str) {
        super("/v1/subscribers/%s/attributes", "post_attributes", null);
        this.userId = str;
    }

    @Override
    public final String buildPath(boolean z) {
        // The boolean argument is ignored. The id is URI-encoded before it is substituted, so "a
        // b" gives "/v1/subscribers/a%20b/attributes".
        return String.format((String) this.path, Arrays.copyOf(new Object[]{Uri.encode(this.userId)}, 1));
    }

    @Override
    public final int hashCode() {
        // Only userId counts, because the path template and request name are the same for every
        // instance.
        return this.userId.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PostAttributesRequest) && this.userId.equals(((PostAttributesRequest) other).userId);
        }
        return true;
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendStringAndChar(new StringBuilder("PostAttributes(userId="), this.userId, ')');
    }
}
