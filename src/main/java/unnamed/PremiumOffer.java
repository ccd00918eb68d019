package unnamed;

// SKELETON
public class PremiumOffer {
}
