/*
 * Decides whether a Response has a body, returning false when response.q.z is "HEAD" and otherwise
 * judging by status code and headers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public abstract class HttpUtil {
    public static final int NONE;

    static {
        NONE = 0;
        ByteString empty = ByteString.EMPTY;
        PluginFactory.encodeUtf8("\"\\");
        PluginFactory.encodeUtf8("\t ,=");
    }

    public static final boolean hasBody(Response response) {
        if (Intrinsics.areEqual((String) response.q.z, "HEAD")) {
            return false;
        }
        int i = response.A;
        // Status 1xx, 204 and 304 count as bodiless unless the content length is not -1 or
        // Transfer-Encoding is chunked; a 304 with chunked encoding still returns true.
        return (((i >= 100 && i < 200) || i == 204 || i == 304) && Response.headersContentLength(response) == -1L && !"chunked".equalsIgnoreCase(Response.a(response, "Transfer-Encoding"))) ? false : true;
    }
}
