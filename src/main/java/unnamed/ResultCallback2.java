package unnamed;

/**
 * Receives one asynchronous result.
 */
public interface ResultCallback2<T> {
    void onResult(T result);
}
