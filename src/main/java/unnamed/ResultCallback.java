package unnamed;

/**
 * Callback of an asynchronous operation. The compiled implementations override the names they
 * use: onResult (also onResultReceived, onQueryResult, a) for a result, onSuccess/onFailure or
 * onSuccess/onError (also onErrorReceived, handleError) for an outcome. The other names forward
 * to onResult and onError.
 */
public interface ResultCallback {
    default void onResult(Object result) {
    }

    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onResultReceived(Object result) {
        onResult(result);
    }

    default void onQueryResult(java.util.List result) {
        onResult(result);
    }

    default void a(Boolean result) {
        onResult(result);
    }

    default void onError(Object error) {
    }

    default void onFailure(Object error) {
        onError(error);
    }

    default void onErrorReceived(Object error) {
        onError(error);
    }

    default void handleError(String message) {
        onError(message);
    }

    /** A connected client (the Drive client of a backup) is the result. */
    default void onClient(Object client) {
        onResult(client);
    }

    /** An event message (a Drive change) is the result. */
    default void onEvent(Object message) {
        onResult(message);
    }

    /** A purchase could not be acknowledged. */
    default void onAcknowledgeError(Object error) {
        onError(error);
    }
}
