/*
 * Holds a request's loading flag, failure flag and message.
 */
package unnamed;

public final class RequestState {
    public String message;
    public boolean failed;
    public boolean loading;
}
