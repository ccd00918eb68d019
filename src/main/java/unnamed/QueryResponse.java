package unnamed;

/**
 * The answer to a store or server query: a response code (0 is success) and the payload, if any.
 * It is the operation result that the subscription checks read (payload is its value).
 */
public class QueryResponse extends OperationResult {
    public final Object payload;

    public QueryResponse(int code, Object payload) {
        super(payload, code, null);
        this.payload = payload;
    }
}
