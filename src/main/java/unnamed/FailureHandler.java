package unnamed;

/** Called when an asynchronous step fails. */
public interface FailureHandler {
    void onFailure(Exception exception);
}
