/*
 * Moves billing results onto the main thread and reports purchase failures as long toasts in the
 * activity of each registered PremiumRestoreListener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bradevan.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PurchaseResultNotifier implements PhotoEntryMarker {
    /**
     * Registered listeners; showPurchaseError shows one toast per entry.
     */
    public final HashSet listeners = new HashSet<PremiumRestoreListener>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onProductsLoaded(BillingResponse response, List purchaseList) {
        // Posted to the main looper so PurchaseResultTask runs on the UI thread, whichever thread
        // delivered the result.
        PurchaseResultTask task = new PurchaseResultTask(this, response, purchaseList);
        mainHandler.post(task);
    }

    public final void showPurchaseError(BillingResponse response) {
        AppUtils3.logError("Purchase error - " + response.responseCode + " - " + response.debugMessage);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            PremiumRestoreListener exportCallback = (PremiumRestoreListener) it.next();
            Context context = exportCallback.activity;
            // Response code 2 gets the check-connectivity message. Every other code logs a timed
            // event and asks the user to restart the device.
            if (2 == response.responseCode) {
                Toast.makeText(context, context.getString(R.string.error_occurred_check_connectivity_and_try_again_later), 1).show();
            } else {
                AppUtils3.logTimedEvent("Purchase flow UI error.");
                Toast.makeText(context, context.getString(R.string.error_restart_device), 1).show();
            }
        }
    }
}
