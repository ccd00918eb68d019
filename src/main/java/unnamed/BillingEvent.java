package unnamed;

/** An event of the billing connection. */
public class BillingEvent {
}
