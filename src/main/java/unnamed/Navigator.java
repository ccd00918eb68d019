package unnamed;

/**
 * Outcome of loading the purchase screen's products: loaded, failed (billing unavailable when the
 * message is null) or no internet connection.
 */
public interface Navigator {
    void onLoaded();

    void onError(String message);

    void onNoInternet();
}
