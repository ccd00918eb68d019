package unnamed;

// SKELETON
public class BillingEvent {
}
