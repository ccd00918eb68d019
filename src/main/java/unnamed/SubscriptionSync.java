package unnamed;

/**
 * Module key of the premium restore (PremiumRestoreHandler): restores purchases and verifies the
 * stored purchase tokens.
 */
public interface SubscriptionSync {
    /** Key under which callers wait for the running restore. */
    String RESTORE_TASK = "restore";

    void onRefreshed(boolean forced);
}
