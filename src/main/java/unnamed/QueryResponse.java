package unnamed;

/** The answer to a store query: a response code (0 is success) and the payload, if any. */
public final class QueryResponse {
    public final int code;
    public final Object payload;

    public QueryResponse(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

    public final boolean isSuccessful() {
        return this.code == 0;
    }
}
