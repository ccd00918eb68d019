package unnamed;

// SKEL
public class OfferingsLoader {
}
