package unnamed;

/** Modules key of the Play Billing service: product details and purchase queries (bound to BillingServiceImpl, a ProductDetailsRepository). */
public interface BillingService {
}
