/*
 * Dispatches taps on debug menu rows by an integer action code fixed at construction. Most codes
 * open a dedicated debug screen through an Intent. The rest run work through the activity's helper
 * service, the billing and account services, the asset repository, or a confirmation dialog. The
 * activity supplies both the Context for Intents and Toasts and the shared helper, premium and
 * expiry objects that the actions read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.DebugColorsActivity;
import com.bradevan.view.activities.DebugDialogsAndToastsActivity;
import com.bradevan.view.activities.DebugEmojisActivity;
import com.bradevan.view.activities.DebugExperimentsActivity;
import com.bradevan.view.activities.DebugFlagsActivity;
import com.bradevan.view.activities.DebugNotificationsActivity;
import com.bradevan.view.activities.DebugPremiumRelatedActivity;

public final class DebugMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 through 10 each have their own case, and every other
     * value falls to the premium screen.
     */
    public final int action;
    public final DebugActivity activity;

    public DebugMenuClickListener(DebugActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputFieldConfig deleteDialogConfig;
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, DebugColorsActivity.class));
                return;
            case 1:
                // Hands the activity and code 2 to a HelperSyncCallback that is run through the
                // activity's helper.
                activity.helperService.execute(
                        new HelperSyncCallback(activity, 2));
                return;
            case 2: {
                // The reset runs only from the dialog's positive button; Cancel and dismissing do
                // nothing.
                BannerEventListener resetHandler = dialog -> activity.helperService.execute(new HelperSyncCallback(activity, 3));
                // Before the dialog is built, the config gets a Cancel negative button and a red
                // Reset positive button wired to the handler above.
                deleteDialogConfig = AppUtils.createBaseDialogBuilder(activity);
                deleteDialogConfig.setNegativeButtonText(R.string.cancel);
                deleteDialogConfig.positiveButtonText = "Reset";
                deleteDialogConfig.setPositiveButtonColor(activity.getColor(R.color.racetrack));
                deleteDialogConfig.positiveClickListener = resetHandler;
                AppUtils.buildCustomDialog(deleteDialogConfig, activity, "Reset app?", null, R.color.dialog_red, R.drawable.white_toast).show();
                return;
            }
            case 3:
                activity.startActivity(new Intent(activity, DebugEmojisActivity.class));
                return;
            case 4: {
                // The profile store is looked up under the CallbackMarker key and cast to
                // ExportCache, so any other registration there fails with a ClassCastException.
                ExportCache profileStore = (ExportCache) ServiceLocator.getInstance(CallbackMarker.class);
                // The gender preference is written first, then date of birth and height are
                // cleared in the profile behind the module.
                AppPreferences.put(AppPreferences.profileGender, -1);
                profileStore.profile.setBirthDate(null);
                profileStore.profile.setHeight(null);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Profile was cleared.", 0).show();
                return;
            }
            case 5:
                activity.startActivity(new Intent(activity, DebugExperimentsActivity.class));
                return;
            case 6:
                // Premium accounts re-query in-app purchases, while non-premium accounts only
                // trigger a refresh through the located account service.
                if (((AccountServiceImpl) activity.premiumManager).isPremium()) {
                    // The subscription state picks the follow-up task: TrialEvent when subscribed,
                    // JobTask when not.
                    boolean subscribed = ((TrialManager) activity.expiryManager).isSubscribed();
                    AppDataInitializer helper = activity.helperService;
                    // Both branches query the same purchase type with the same helper;
                    // only the task handed to PurchasesCallback differs.
                    if (subscribed) {
                        TrialEvent trialEvent = new TrialEvent(helper);
                        BillingService billingService = (BillingService) ServiceLocator.getInstance(BillingService.class);
                        PurchasesCallback callback = new PurchasesCallback(helper, trialEvent);
                        ((BillingServiceImpl) billingService).queryPurchases("inapp", callback);
                    } else {
                        JobTask jobTask = new JobTask(helper);
                        BillingService billingService = (BillingService) ServiceLocator.getInstance(BillingService.class);
                        PurchasesCallback callback = new PurchasesCallback(helper, jobTask);
                        ((BillingServiceImpl) billingService).queryPurchases("inapp", callback);
                    }
                } else {
                    ((AccountServiceImpl) ServiceLocator.getInstance(AccountService.class)).refresh();
                }
                return;
            case 7: {
                // Requests Asset entries from the repository and passes the result to
                // AssetsResultCallback, which holds a QueueCallback built from code 7 and the
                // activity.
                QueueCallback queueCallback = new QueueCallback(7, activity);
                AssetsResultCallback resultCallback = new AssetsResultCallback(activity, queueCallback);
                EntryRepositoryImpl.data().loadByClass(Asset.class, resultCallback);
                return;
            }
            case 8:
                activity.startActivity(new Intent(activity, DebugDialogsAndToastsActivity.class));
                return;
            case 9:
                activity.startActivity(new Intent(activity, DebugFlagsActivity.class));
                return;
            case 10:
                activity.startActivity(new Intent(activity, DebugNotificationsActivity.class));
                return;
            // Any code outside 0 to 10, negatives included, opens the premium-related screen.
            default:
                activity.startActivity(new Intent(activity, DebugPremiumRelatedActivity.class));
                return;
        }
    }
}
