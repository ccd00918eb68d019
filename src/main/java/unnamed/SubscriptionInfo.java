package unnamed;
public class SubscriptionInfo {
}
