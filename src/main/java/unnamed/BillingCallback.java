package unnamed;

// SKEL
public class BillingCallback {
}
