package unnamed;
public class OfferingsManager {
}
