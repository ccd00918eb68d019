package unnamed;

import com.revenuecat.purchases.VerificationResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * One response of the purchases backend: the status code, the body, when the request was made,
 * the outcome of the signature check, and whether it came from the load shedder or a fallback URL.
 */
public final class HttpResponse {
    public final int responseCode;
    public final String body;
    public final Date requestInfo;
    public final VerificationResult validation;
    public final boolean loadShedder;
    public final boolean fallback;

    public HttpResponse(int responseCode, String body, Date requestInfo, VerificationResult validation, boolean loadShedder, boolean fallback) {
        this.responseCode = responseCode;
        this.body = body;
        this.requestInfo = requestInfo;
        this.validation = validation;
        this.loadShedder = loadShedder;
        this.fallback = fallback;
    }

    /** The body as JSON; a body that is not JSON throws JSONException (undeclared, as in Kotlin). */
    public JSONObject toJson() {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            throw HttpResponse.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
