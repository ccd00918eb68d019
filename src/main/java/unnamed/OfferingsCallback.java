package unnamed;

/** Module key of the RevenueCat offerings fetcher (OfferingsFetcher). */
public interface OfferingsCallback {
}
