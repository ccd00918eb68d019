package unnamed;

/**
 * Where the current purchase flow was opened from (e.g. "onboarding", "try_premium_card"), for
 * analytics. source stays null until assigned; PurchaseResultTask reports null or empty as "N/A".
 * (The first commit's PurchaseSource.2.java under a name of its own.)
 */
public class PurchaseOrigin implements PurchaseTracker {
    public String source = null;
}
