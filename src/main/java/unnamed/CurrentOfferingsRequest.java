package unnamed;

// SKEL
public class CurrentOfferingsRequest {
}
