package unnamed;

// SKELETON
public class PaywallWarmerLoader {
}
