package unnamed;

/**
 * Receives either the loaded offerings or an error message.
 */
public interface ResultListener {
    void onLoaded(OfferingsResult result);
    void onError(String error);
}
