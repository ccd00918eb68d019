/*
 * Starts a premium auto-restore only when the current time and the last recorded auto-restore time
 * differ by more than 120000 ms (two minutes), in either direction, since the difference is taken
 * as an absolute value.
 */
package unnamed;

public class SessionRefresher implements SessionRefreshable, SessionKey, SessionProvider {
    public final void refreshTokenIfExpired(
    ) {
        if (Math.abs(System.currentTimeMillis() - ((Long) PreferenceKeys.get2(PreferenceKeys.lastTimePremiumAutoRestoreWasPerformed)).longValue()) > 120000L) {
            SubscriptionSync subscriptionSync = (SubscriptionSync) ServiceLocator.getInstance(SubscriptionSync.class);

            final AutoRestoreCallback callback = new AutoRestoreCallback(this);
            final PremiumRestoreHandler syncImpl = (PremiumRestoreHandler) subscriptionSync;
            syncImpl.startRestore(false, callback);
        }
    }
}
