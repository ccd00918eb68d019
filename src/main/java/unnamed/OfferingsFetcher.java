/*
 * Tracks and logs the progress of fetching RevenueCat offerings, and works out which experiment
 * offering applies. The SDK counts as configured when DelegatingHandle.instance is non-null; the
 * offering id and trial variant are read from AppPreferences. fetchOfferings marks the fetch as in
 * flight and hands the Purchases SDK an OfferingsFetchCallback holding this object. setStatus
 * records the status and writes the log line.
 */
package unnamed;

import android.text.TextUtils;

import com.revenuecat.purchases.Purchases;

import com.bradevan.data.analytics.FirebaseUserProperty;
import com.bradevan.modules.purchases.ExperimentOffering;

import java.util.Date;

public class OfferingsFetcher implements OfferingsCallback, ShareKey, OfferingsService, ExperimentsProvider, PurchaseManager {
    /**
     * Last prefix passed to setStatus; holds "not attempted" until the first status update.
     */
    public String status;

    public OfferingsFetcher() {
        status = "not attempted";
    }

    /** RevenueCat is active once its SDK is configured. */
    @Override
    public final boolean isActive() {
        return DelegatingHandle.instance != null;
    }

    /**
     * Falls back to ExperimentOffering.DEFAULT when the SDK is not configured or fromId returns
     * null for the stored id; a configured SDK with an unrecognised stored id still yields
     * DEFAULT.
     */
    public static ExperimentOffering currentOffering() {
        boolean isRevenueCatConfigured =
                DelegatingHandle.instance != null;
        String revenuecatOfferingId =
                (String) AppPreferences.get2(AppPreferences.revenuecatOfferingId);

        ExperimentOffering offering = ExperimentOffering.DEFAULT;
        if (isRevenueCatConfigured) {
            ExperimentOffering parsedOffering = ExperimentOffering.fromId(revenuecatOfferingId);
            if (parsedOffering != null) {
                return parsedOffering;
            }
            else {
                return offering;
            }
        }
        else {
            return offering;
        }
    }

    /**
     * When the SDK is not configured nothing happens and status is left unchanged; otherwise
     * status is set to in flight before the asynchronous request starts, so it is visible before
     * the callback runs.
     */
    public final void fetchOfferings() {
        boolean isRevenueCatConfigured =
                DelegatingHandle.instance != null;
        if (isRevenueCatConfigured) {
            DelegatingHandle handle = DelegatingHandle.instance;
            // The instance is read again here; if it is null at this point the fetch is logged as
            // skipped.
            if (handle == null) {
                setStatus("skipped, SDK not configured", null);
            }
            else {
                setStatus("still in flight", null);
                // The SDK answers from its cache when that is valid and fetches from the network
                // otherwise; the callback keeps the chosen offering and reports the status.
                Purchases.getSharedInstance().getOfferings(new OfferingsFetchCallback(this));
            }
        }
    }

    /**
     * Acts only when the stored monthly-trial variant is empty, and writes a variant and updates
     * the user property only when the computed value is non-empty.
     */
    public final void syncTrialProperty() {
        ExperimentOffering offering;
        PrefEntry trialVariant = AppPreferences.experimentMonthlyTrialVariant;
        Object storedVariant = AppPreferences.get2(trialVariant);
        boolean variantEmpty = "".equals(storedVariant);

        if (variantEmpty) {
            boolean isRevenueCatConfigured =
                    DelegatingHandle.instance != null;
            String revenuecatOfferingId =
                    (String) AppPreferences.get2(AppPreferences.revenuecatOfferingId);
            offering = ExperimentOffering.fromId(revenuecatOfferingId);
            String newVariantValue = !isRevenueCatConfigured
                                        || ExperimentOffering.B == offering ? "" :
                                        (ExperimentOffering.MONTHLY_NO_TRIAL_EACH_SCREEN ==
                                                offering ? "" : "");
            boolean experiment2 = !"".equals(newVariantValue);

            if (experiment2) {
                AppPreferences.put(trialVariant, newVariantValue);
                Marker marker = (Marker) Modules.getInstance(Marker.class);
                ((UserPropertyLogger) marker).updateUserProperty(FirebaseUserProperty.EXPERIMENT_MONTHLY_TRIAL);
            }
        }
    }

    /**
     * Example: setStatus("still in flight", null) stores that prefix and logs "RevenueCat
     * offerings fetch - still in flight"; a non-empty detail appends the text from
     * Logger3.formatLine(" - ", detail).
     */
    public final void setStatus(String prefix, String detail) {
        String statusMessage;
        this.status = prefix;
        StringBuilder sb = new StringBuilder("RevenueCat offerings fetch - ").append(prefix);
        if (TextUtils.isEmpty(detail)) {
            statusMessage = "";
        }
        else {
            statusMessage = Logger3.formatLine(" - ", detail);
        }
        statusMessage = sb.append(statusMessage).toString();
        AppUtils3.logTimedEvent(statusMessage);
    }
}
