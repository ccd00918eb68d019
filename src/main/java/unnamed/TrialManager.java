/*
 * Tracks the subscription expiry and related banner state in AppPreferences. startTrial, reset and
 * setFlag write preferences and then call newToken, while the query methods only read. The expiry
 * time and the moment it was decided feed shouldShowPrompt, which returns true only in a narrow
 * window before expiry.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

public class TrialManager extends MainThreadDispatcher implements TypeSink {
    
    public boolean promptShown = false;
    
    public void startTrial(String sku, long expiryTime) {
        // A positive expiry is stored; zero or a negative value clears all trial state instead.
        if (expiryTime > 0) {
            long currentExpiry = (long) AppPreferences.get2(AppPreferences.subscriptionExpiryTime);
            
            // The decision time is stamped only when no expiry was set yet, so extending an
            // existing expiry keeps the original decision time.
            if (currentExpiry <= 0) {
                AppPreferences.put(AppPreferences.subscriptionExpiryTimeDecidedAt, System.currentTimeMillis());
            }
            AppPreferences.put(AppPreferences.subscriptionExpiryTime, expiryTime);
        } else {
            clearTrialState();
        }
        
        // The SKU is recorded even when the expiry was cleared.
        if (sku != null) {
            AppPreferences.put(AppPreferences.lastKnownSubscriptionExpiredFromSku, sku);
        }
        
        newToken();
    }
    
    public static void clearTrialState() {
        AppPreferences.put(AppPreferences.subscriptionExpiryTime, 0L);
        AppPreferences.put(AppPreferences.subscriptionExpiryTimeDecidedAt, 0L);
        AppPreferences.put(AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed, false);
        AppPreferences.put(AppPreferences.lastTimeCancelledSubscriptionScreenHasBeenVisited, 0L);
        AppPreferences.put(AppPreferences.lastTimeExpiringSoonSubscriptionScreenHasBeenVisited, 0L);
    }
    
    public void reset() {
        clearTrialState();
        AppPreferences.put(AppPreferences.isPremiumExpired, false);
        newToken();
    }
    
    @Override
    public List getSources() {
        // Always reports an empty source list.
        return Collections.EMPTY_LIST;
    }
    
    /**
     * The premium flag was switched (a purchase switches it on): the trial state is cleared only
     * when premium is on; isPremiumExpired is reset either way.
     */
    @Override
    public void setFlag(boolean premium) {
        if (premium) {
            clearTrialState();
        }
        AppPreferences.put(AppPreferences.isPremiumExpired, false);
        newToken();
    }
    

    public LocalDate getExpiryDate() {
        long expiry = (long) AppPreferences.get2(AppPreferences.subscriptionExpiryTime);
        if (expiry > 0) {
            // The epoch-millisecond expiry becomes a calendar date in the device's default time
            // zone, so the same expiry can give different dates in different zones.
            return Instant.ofEpochMilli(expiry).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        return null;
    }
    
    public boolean isTrialActive() {
        long expiry = (long) AppPreferences.get2(AppPreferences.subscriptionExpiryTime);
        // A cleared expiry of 0 is always in the past, so no trial is active after
        // clearTrialState.
        return System.currentTimeMillis() < expiry;
    }
    
    /** A premium user whose premium has expired (a free user has nothing to expire). */
    public boolean isSubscribed() {
        return (boolean) AppPreferences.get2(AppPreferences.isPremiumUser)
                && (boolean) AppPreferences.get2(AppPreferences.isPremiumExpired);
    }

    public boolean shouldShowPrompt() {
        if (!isTrialActive()) return false;
        
        
        long expiryTime = (long) AppPreferences.get2(AppPreferences.subscriptionExpiryTime);
        long decidedTime = (long) AppPreferences.get2(AppPreferences.subscriptionExpiryTimeDecidedAt);
        
        // A missing decision time also blocks the prompt, even when the expiry is valid.
        if (expiryTime <= 0 || decidedTime <= 0) return false;
        
        long now = System.currentTimeMillis();
        if (now >= expiryTime) return false;
        
        // For example, an expiry 10 days away decided 8 days ago gives true, the same expiry
        // decided 5 days ago gives false, and an expiry 20 days away gives false.
        boolean underTwoWeeks = (expiryTime - now) < (14 * 24 * 60 * 60 * 1000L);
        
        // The expiry date was decided more than a week ago.
        boolean moreThanOneWeekOld = (now - decidedTime) > (7 * 24 * 60 * 60 * 1000L);
        
        return underTwoWeeks && moreThanOneWeekOld;
    }
}
