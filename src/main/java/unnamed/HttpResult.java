package unnamed;

/**
 * The outcome of one HTTP call as the REST client hands it back: the raw response (its status
 * says whether the call succeeded) and the converted body, null when the status is not a success.
 */
public final class HttpResult {
    public final okhttp3.Response status;
    public final Object body;

    public HttpResult(okhttp3.Response status, Object body) {
        this.status = status;
        this.body = body;
    }
}
