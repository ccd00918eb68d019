package unnamed;

// SKEL
public class SubscriptionActionType {
}
