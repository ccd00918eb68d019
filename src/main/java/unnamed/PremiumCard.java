package unnamed;

// SKELETON
public class PremiumCard {
}
