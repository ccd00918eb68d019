package unnamed;

/** The key of the service that fetches and holds the purchase offerings (OfferingsFetcher). */
public interface OfferingsService {
}
