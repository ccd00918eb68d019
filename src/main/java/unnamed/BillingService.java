package unnamed;

/** Modules key of the Play Billing product details (bound to ProductDetailsRepository). */
public interface BillingService {
}
