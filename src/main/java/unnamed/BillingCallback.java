package unnamed;

/** The callback a billing request reports back to. */
public class BillingCallback {
}
