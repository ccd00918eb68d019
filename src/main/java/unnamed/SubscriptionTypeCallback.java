package unnamed;
public class SubscriptionTypeCallback {
}
