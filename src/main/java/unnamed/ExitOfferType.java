package unnamed;

// SKEL
public class ExitOfferType {
}
