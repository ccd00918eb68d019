package unnamed;

/**
 * The special offers: whether one runs now and how long it lasts.
 */
public interface OfferService extends Product2 {
}
