/*
 * Packs one of many deferred calls into a single ActionRunnable. actionId picks the branch in
 * run(), target is the receiver and argument its single input, and both are cast to the types that
 * branch expects. Many branches only hand argument, itself an ActionRunnable, to an executor such
 * as AsyncTask.SERIAL_EXECUTOR or a holder's executor, so the class also serves to move work
 * between threads. Ids 0 to 25 have explicit branches; any other id falls to the default
 * weight-store branch.
 */
package unnamed;

import android.content.SharedPreferences;

import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.DebugPremiumRelatedActivity;
import com.bradevan.view.activities.OnboardingActivity;

import java.util.HashSet;
import java.util.Map;

public final class DeferredAction2 implements ActionRunnable {

    /**
     * Receiver for the chosen branch; a type that does not match the actionId fails with
     * ClassCastException only when run() executes, not at construction.
     */
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in run(); it is fixed at construction, so an instance always performs the
     * same call.
     */
    public final int actionId;

    public DeferredAction2(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int actionId = this.actionId;
        final Object argument = this.argument;
        Object target = this.target;
        switch (actionId) {
            case 0:
                ((ResultCallback) target).onSuccess((Asset) argument);
                break;
            case 1:
                ((AssetSyncScheduler) target).enqueueSync((SyncOptions) argument);
                break;
            case 2:
                ((ChallengeResultHandler2) target).onResult((Challenge) argument);
                break;
            case 3:
                ((ResultListener) target).onLoaded((Challenge) argument);
                break;
            case 4:
                ((ResultCallback) target).onSuccess((Challenge) argument);
                break;
            case 5:
                // Selection updates go to the owner's host along with a new
                // ChallengeDetailCallback bound to that host and the code 0.
                ChallengeDetailOwner challengeDetailViewModel = (ChallengeDetailOwner) target;
                HashSet set = (HashSet) argument;
                ChallengeDetailHost challengeDetailHost = challengeDetailViewModel.host;
                challengeDetailHost.updateSelection(set, new ChallengeDetailCallback(challengeDetailHost, 0));
                break;
            case 6: {
                SubscriptionOwner subscriptionViewModel = (SubscriptionOwner) target;
                ActionRunnable action = (ActionRunnable) argument;
                subscriptionViewModel.executor.execute(action);
                break;
            }
            case 7:
                ((ResultListener) target).onLoaded((MeasurementType) argument);
                break;
            case 8:
                ((AssetDataRepository) target).loadAll((ChallengeDetailCallback) argument);
                break;
            case 9:
                // Ids 9, 10, 16, 17 and 23 queue on AsyncTask's process-wide serial executor, so
                // they run one at a time in submission order.
                android.os.AsyncTask.SERIAL_EXECUTOR.execute((DelegatingTask) argument);
                break;
            case 10:
                android.os.AsyncTask.SERIAL_EXECUTOR.execute((MeasurementTypeRunner) argument);
                break;
            case 11:
                ((ResultCallback) target).onSuccess((Void) argument);
                break;
            case 12:
                AppDataInitializer preferenceManager = (AppDataInitializer) target;
                ActivityAction activityAction = (ActivityAction) argument;
                // Only dereferences the initializer, so a null target still fails here; the
                // preferences themselves are reached statically.
                preferenceManager.getClass();
                SharedPreferences sharedPreferences = AppPreferences.getPreferences();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Every stored key is removed through one editor, and apply() commits the whole
                // removal in a single edit.
                for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
                    editor.remove(entry.getKey());
                }
                editor.apply();
                // The cache is reset before initialize so that initialize starts without the
                // cached copy from before the wipe.
                AppPreferences.preferencesCache = null;

                AppPreferences.initialize(AppPreferences.appContext);
                // A RuntimeException is recorded on every reset, then startup is rerun, and only
                // after both does the caller's activityAction run.
                AppUtils3.recordException(new RuntimeException("Should not be invoked in production!"));
                ((AppStartupRunner) (StartupTracker2) Modules.getInstance(StartupTracker2.class)).runStartup();

                activityAction.run();
                break;
            case 13:
                DebugPremiumRelatedActivity activity = (DebugPremiumRelatedActivity) target;
                TimeWindow offer = (TimeWindow) argument;
                AppDataInitializer premiumManager = activity.premiumManager;
                PremiumDebugAction runnable = new PremiumDebugAction(activity, 4);
                // Special offers are reset before the purchase query. The callbacks are nested:
                // PurchaseQueryCallback wraps InitializerCallback, which wraps
                // InitialOfferCallback, which holds the offer and the PremiumDebugAction built
                // with code 4.
                premiumManager.resetSpecialOffers();

                InitialOfferCallback premiumPurchaseCallback = new InitialOfferCallback(premiumManager, offer, runnable);
                InitializerCallback premiumQueryCallback = new InitializerCallback(premiumManager, premiumPurchaseCallback);
                PurchaseQueryCallback premiumInAppCallback = new PurchaseQueryCallback(premiumManager, premiumQueryCallback);
                ((PurchaseQueryClient) Modules.getInstance(ProductKey.class)).queryPurchasesAsync("inapp", premiumInAppCallback);
                break;
            case 14: {
                ChallengeActionHolder holder = (ChallengeActionHolder) target;
                final ActionRunnable action = (ActionRunnable) argument;
                holder.executor.execute(action);
                break;
            }
            case 15: {
                ChallengeActionHolder2 holder = (ChallengeActionHolder2) target;
                final ActionRunnable action = (ActionRunnable) argument;
                holder.parent.primaryExecutor.execute(action);
                break;
            }
            case 16: {
                GoalCheckpointCallback callback = (GoalCheckpointCallback) target;
                final ActionRunnable action = (ActionRunnable) argument;
                callback.getClass();
                android.os.AsyncTask.SERIAL_EXECUTOR.execute(action);
                break;
            }
            case 17: {
                GoalUpdateTask task = (GoalUpdateTask) target;
                final ActionRunnable action = (ActionRunnable) argument;
                task.getClass();
                android.os.AsyncTask.SERIAL_EXECUTOR.execute(action);
                break;
            }
            case 18: {
                ChallengeActionHolder3 holder = (ChallengeActionHolder3) target;
                final ActionRunnable action = (ActionRunnable) argument;
                holder.executor.execute(action);
                break;
            }
            case 19: {
                ChallengeActionHolder4 holder = (ChallengeActionHolder4) target;
                final ActionRunnable action = (ActionRunnable) argument;
                holder.executor.execute(action);
                break;
            }
            case 20: {
                ChallengeActionHolder5 holder = (ChallengeActionHolder5) target;
                final ActionRunnable action = (ActionRunnable) argument;
                holder.executor.execute(action);
                break;
            }
            case 21:
                ((BatchActionHost) target).execute((DeferredAction2) argument);
                break;
            case 22:
                ((WorkerProvider) target).execute(new ActionRunnable[]{(ActionRunnable) argument});
                break;
            case 23: {
                MeasurementTypeRunner runner = (MeasurementTypeRunner) target;
                final ActionRunnable action = (ActionRunnable) argument;
                runner.getClass();
                android.os.AsyncTask.SERIAL_EXECUTOR.execute(action);
                break;
            }
            case 24: {
                BatchResultCallback callback = (BatchResultCallback) target;
                final ActionRunnable action = (ActionRunnable) argument;
                callback.workerProvider.execute(new ActionRunnable[]{action});
                break;
            }
            case 25:
                final OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                final OnboardingStep onboardingStep = (OnboardingStep) argument;
                onboardingActivity.proceedFromStep(onboardingStep);
                break;
            default:
                // Catches every id outside 0 to 25, so an unknown id is handled as a weight-store
                // call and fails with ClassCastException if target is not a WeightStore.
                final WeightStore weightStore = (WeightStore) target;
                WeightEntryDateRefresh date = (WeightEntryDateRefresh) argument;
                weightStore.execute(date);
                break;
        }
    }
}
