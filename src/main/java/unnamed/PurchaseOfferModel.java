package unnamed;

/** Module key of the expired screen's purchase model (PurchaseOfferPresenter). */
public interface PurchaseOfferModel {
}
