package unnamed;

// SKELETON
public class OfferPresenter {
}
