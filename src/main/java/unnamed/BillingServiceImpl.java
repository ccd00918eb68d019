package unnamed;
public class BillingServiceImpl {
}
