package unnamed;

/**
 * Receives the outcome of one HTTP call (Retrofit's Callback): the response, whatever its status,
 * or the failure that kept the call from completing. C is the call type, R the response type.
 */
public interface Subscriber<C, R> {
    void onResponse(C call, R response);

    void onFailure(C call, Throwable throwable);
}
