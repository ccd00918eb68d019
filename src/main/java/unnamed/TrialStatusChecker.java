package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Decides whether the trial-ending reminder is still due: only while a bought subscription keeps
 * renewing (a canceled trial will not be charged, so it needs no reminder).
 */
public class TrialStatusChecker implements TrialStatusProvider {
    public final boolean isReminderDue(List purchases) {
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing()) {
                return true;
            }
        }
        return false;
    }
}
