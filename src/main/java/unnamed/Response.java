package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP response: the request line it answers (q: its method is z), the status code (A) and the headers. */
public final class Response {
    /** The request line a response answers: z is the method. */
    public static final class RequestLine {
        public final Object z;
        public final String url;

        public RequestLine(String method, String url) {
            this.z = method;
            this.url = url;
        }
    }

    public final RequestLine q;
    public final int A;
    public final Map<String, String> headers;
    public final byte[] body;

    public Response(RequestLine request, int code, Map<String, String> headers, byte[] body) {
        this.q = request;
        this.A = code;
        this.headers = new LinkedHashMap<>(headers);
        this.body = body;
    }

    /** The value of header name (case-insensitive), or null. */
    public static String a(Response response, String name) {
        for (Map.Entry<String, String> entry : response.headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The Content-Length header as a number, or -1 when it is absent or not a number. */
    public static long headersContentLength(Response response) {
        String value = a(response, "Content-Length");
        if (value == null) {
            return -1L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
