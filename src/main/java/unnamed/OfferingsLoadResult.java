package unnamed;

// SKEL
public class OfferingsLoadResult {
}
