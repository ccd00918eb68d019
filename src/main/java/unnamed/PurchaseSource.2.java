package unnamed;

/**
 * source stays null until assigned; PurchaseResultTask reports null or empty as "N/A".
 */
public class PurchaseSource implements PurchaseTracker {
    public String source = null;
}
