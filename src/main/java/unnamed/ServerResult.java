package unnamed;

/**
 * Answer of the purchase-verification server: status 0 found (body holds the purchase), 1 purchase
 * not found, 2 server error, 3 connectivity issue; message describes a failure. Status and body
 * are its code and payload.
 */
public class ServerResult extends QueryResponse {
    public ServerResult(int status, Object body, String message) {
        super(status, body, message);
    }
}
