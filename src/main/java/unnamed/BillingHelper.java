package unnamed;

public final class BillingHelper extends CommonUtils {
}
