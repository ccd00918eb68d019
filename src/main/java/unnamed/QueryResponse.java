package unnamed;

/**
 * The answer to a store or server query: a response code (0 is success), the payload, if any, and
 * a message that describes a failure. It is the operation result that the subscription checks read
 * (payload is its value).
 */
public class QueryResponse extends OperationResult {
    public final Object payload;

    public QueryResponse(int code, Object payload, String message) {
        super(payload, code, message);
        this.payload = payload;
    }
}
