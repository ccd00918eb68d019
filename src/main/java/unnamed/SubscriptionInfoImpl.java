package unnamed;
public class SubscriptionInfoImpl {
}
