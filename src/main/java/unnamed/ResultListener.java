package unnamed;

/**
 * Receives either what was prepared (the billing flow parameters of the chosen product) or an
 * error message.
 */
public interface ResultListener {
    void onLoaded(Object result);
    void onError(String error);
}
