package unnamed;

// SKELETON
public class BillingHost {
}
