/*
 * Serves many one-method callbacks with one class. code selects the behavior where a method
 * branches, and target holds the object each method acts on, cast to the type that method expects,
 * such as a purchase screen, the reminders screen, a RecyclerView or an AutofillManager. Most
 * methods ignore code and assume target has the right type, so a handler must be built with a
 * target that matches the interface it is handed to; a wrong pairing fails with
 * ClassCastException. The one-argument constructor makes its own target: an IntObjectMap for code
 * 29, otherwise a 16-slot FixedStack.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.system.Os;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.common.LINK;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.NewCustomChallengePhotoActivity;
import com.bradevan.view.activities.PhotoCropActivity;
import com.bradevan.view.activities.ProgressFullScreenActivity;
import com.bradevan.view.activities.RemindersActivity;
import com.bradevan.view.activities.SplitGoalToCheckpointsActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardActivity;
import com.bradevan.view.entities.AppBannerType;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class MultiActionHandler implements PermissionResultListener, Observer, ValueCallback, Reader, StateListener, Tracker, ResultListener, PurchaseListener5, Navigator, ToggleListener, ReminderSettingsPresenter.Listener, PickerNavigator, Releasable {
    public final int code;
    public final Object target;

    public MultiActionHandler(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    public MultiActionHandler(int i) {
        this.code = i;
        switch (i) {
            case 29:
                this.target = new IntObjectMap();
                return;
            default:
                this.target = new FixedStack(new PendingItem[16]);
                return;
        }
    }

    /**
     * The flow starts only while the activity is not closing, but pricing is refreshed whenever
     * canProceed() holds.
     */
    // The buttons of the purchase offer screen, as PurchaseListener5 names them: close, terms of
    // use, buy the chosen purchase, restore purchases.
    @Override
    public void onBillingConnected() {
        onCloseClicked();
    }

    @Override
    public void onBillingDisconnected() {
        onTermsClicked();
    }

    @Override
    public void onPurchased(PURCHASE purchase) {
        onPurchaseSelected(purchase);
    }

    @Override
    public void onPurchaseCancelled() {
        onRestoreClicked();
    }

    // ToggleListener: the reminders switch turned on or off, and the reminder rows shown or hidden.
    @Override
    public void onEnabledChanged(boolean enabled) {
        onRemindersToggled(enabled);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        setRemindersVisible(visible);
    }

    /** The billing data has loaded (Navigator): same as billing becoming ready. */
    @Override
    public void onLoaded() {
        onBillingReady();
    }

    /** A loaded result (ResultListener) is the prepared BillingFlowParams; the screen launches the purchase flow. */
    @Override
    public void onLoaded(Object result) {
        onBillingEvent(result);
    }

    // @Override
    public void onBillingReady() {
        PurchaseOnboardingWizardActivity purchaseOnboardingWizardActivity = (PurchaseOnboardingWizardActivity) this.target;
        // Nothing runs once the wizard is destroyed. The button animation resets only while the
        // wizard is not closing, but the pricing UI is updated either way.
        if (!purchaseOnboardingWizardActivity.isDestroyed()) {
            if (!purchaseOnboardingWizardActivity.isClosing) {
                purchaseOnboardingWizardActivity.buttonAnimator.reset();
            }
            purchaseOnboardingWizardActivity.updatePricingUi();
        }
    }

    public void offsetPositionsForAdd(int i, int i2) {
        // The RecyclerView shifts its attached and cached holders itself when told of the insert.
        RecyclerView recyclerView = (RecyclerView) this.target;
        // i is the first inserted position and i2 the count; getAdapter() returns null when no
        // adapter is set, and then this throws.
        recyclerView.getAdapter().notifyItemRangeInserted(i, i2);
    }

    public void offsetPositionsForMove(int i, int i2) {
        // The RecyclerView renumbers the holders between the two positions itself.
        RecyclerView recyclerView = (RecyclerView) this.target;
        // One item moves from adapter position i to position i2.
        recyclerView.getAdapter().notifyItemMoved(i, i2);
    }

    // Runs the task, reports a failure and then shuts down the scope's executor.
    public void runTask(Runnable runnable, String name) {
        NoOpCloseable noOpCloseable = NoOpCloseable.INSTANCE;
        TimeUnit timeUnit = TimeUnit.DAYS;
        int interrupted = 0;
        try {
            runnable.run();
        } catch (Throwable e) {
            try {
                name.concat(".exception");
                ErrorReporter.report(e);
                // The failure is rethrown after reporting, and the finally block below runs the
                // same closing steps before it propagates.
                throw e;
            } finally {
                // A scope that is AutoCloseable is left untouched. Otherwise an ExecutorService is
                // shut down and waited on, and anything else goes to ScopeUtils.close().
                if (!(noOpCloseable instanceof AutoCloseable)) {
                    if (!((Object) noOpCloseable instanceof ExecutorService)) {
                        ScopeUtils.close();
                        throw e;
                    }
                    ExecutorService service = (ExecutorService) (Object) noOpCloseable;
                    // The shared common pool is skipped; shutting it down has no effect.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, timeUnit);
                                } catch (InterruptedException e1) {
                                    // Only the first interrupt triggers shutdownNow. Waiting goes
                                    // on in one-day steps until the service terminates, and the
                                    // interrupt flag is then restored so callers still see it.
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        }
        // Normal completion runs the same closing steps as the failure path.
        if (!(noOpCloseable instanceof AutoCloseable)) {
            if (!((Object) noOpCloseable instanceof ExecutorService)) {
                ScopeUtils.close();
                return;
            }
            ExecutorService service = (ExecutorService) (Object) noOpCloseable;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, timeUnit);
                        } catch (InterruptedException e) {
                            if (interrupted == 0) {
                                service.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    // @Override
    public void onPhotoRequested(PhotoType photoType) {
        // This handler serves no photo requests; a call only logs.
        Logger3.log("Should not be invoked!");
    }

    // @Override
    public void onPhotoTaken(PhotoType photoType, Photo photo) {
        NewCustomChallengePhotoActivity newCustomChallengePhotoActivity = (NewCustomChallengePhotoActivity) this.target;
        // A finishing activity ignores the photo; otherwise the photo, wrapped by ParcelUtils,
        // goes to PhotoCropActivity as ORIGINAL_PHOTO through photoLauncher.
        if (!newCustomChallengePhotoActivity.isFinishing()) {
            Intent intent = new Intent(newCustomChallengePhotoActivity, PhotoCropActivity.class);
            intent.putExtra("ORIGINAL_PHOTO", ParcelUtils.wrap(photo));
            newCustomChallengePhotoActivity.photoLauncher.launch(intent);
        }
    }

    // @Override
    public void onCloseClicked() {
        ((PurchaseOfferActivity) this.target).closeScreen();
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE; the empty placeholder is shown exactly when the
     * reminders are hidden.
     */
    // @Override
    public void setRemindersVisible(boolean z) {
        RemindersActivity remindersActivity = (RemindersActivity) this.target;
        for (int i = 0; i < 7; i++) {
            ((MenuScreenBinding2) remindersActivity.binding).rootLayout.findViewById(RemindersActivity.dayIds[i]).setVisibility(z ? 0 : 8);
        }
        ((MenuScreenBinding2) remindersActivity.binding).menuItemSecond.setVisibility(z ? 0 : 8);
        ((MenuScreenBinding2) remindersActivity.binding).emptyPlaceholder.setVisibility(z ? 8 : 0);
        ((MenuScreenBinding2) remindersActivity.binding).titleText.setVisibility(z ? 0 : 8);
    }

    // @Override
    public void onPurchaseSelected(PURCHASE purchase) {
        // The presenter must be a SpecialOfferFragment. The choice is stored and shown first, then
        // the click is logged, and then the purchase starts for the stored selection with an
        // ActivityCallback on the activity.
        PurchaseOfferActivity purchaseOfferActivity = (PurchaseOfferActivity) this.target;
        SpecialOfferFragment specialOfferFragment = (SpecialOfferFragment) purchaseOfferActivity.presenter;
        specialOfferFragment.selectedPurchase = purchase;
        specialOfferFragment.refreshSelection();
        AppUtils3.logSimpleEvent("p_ui_buy_card_clicked");
        Object offerPresenter = purchaseOfferActivity.presenter;
        ActivityCallback activityCallback = new ActivityCallback(12, purchaseOfferActivity);
        SpecialOfferFragment specialOfferFragment2 = (SpecialOfferFragment) offerPresenter;
        specialOfferFragment2.startPurchase(specialOfferFragment2.selectedPurchase, activityCallback);
    }

    // @Override
    public void onTermsClicked() {
        Navigation.openLink((PurchaseOfferActivity) this.target, LINK.TERMS_OF_USE);
    }

    @Override
    public void onError(String str) {
        // Code 3 forwards to the store's error handler; code 25 closes the onboarding wizard,
        // skipping billing; code 22 shows the toast on PurchaseDefaultActivity and every other
        // code on PurchaseExpiredActivity.
        switch (this.code) {
            case 3:
                ((ActionCallback) ((ReportFileStore) ((StoreHolder) this.target).store).crashlyticsDir).onFailure(str);
                return;
            case 25:
                onBillingError(str);
                return;
            case 22:
                {
                    Logger3.log(str);
                    Context context = (PurchaseDefaultActivity) this.target;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, context.getString(R.string.unexpected_error_occurred), 1).show();
                    return;
                }
            default:
                {
                    Logger3.log(str);
                    Context context = (PurchaseExpiredActivity) this.target;
                    Toast.makeText(context, context.getString(R.string.unexpected_error_occurred), 1).show();
                    return;
                }
        }
    }

    // @Override
    public void onSplitRequested(SplitGoalData screenData) {
        // The store's filesDir field supplies the Context for the intent and its reportsDir field
        // the launcher, so both must hold those types.
        StoreHolder storeHolder = (StoreHolder) this.target;
        Intent intent = new Intent((Context) ((ReportFileStore) storeHolder.store).filesDir, SplitGoalToCheckpointsActivity.class);
        intent.putExtra("SPLIT_TO_CHECKPOINTS_DATA", screenData);
        ((ActivityLauncher) ((ReportFileStore) storeHolder.store).reportsDir).launch(intent);
    }

    // @Override
    public void onRestoreClicked() {
        ((RestorePurchasesViewModel) ((PurchaseOfferActivity) this.target).presenter).restorePurchases();
    }

    // @Override
    public View getRoot() {
        // Every code returns the target as a MaterialCardView.
        switch (this.code) {
            default:
                return (MaterialCardView) this.target;
        }
    }

    @Override
    public void onRemindersToggled(boolean z) {
        // Logs reminders_state_changed with state "enabled" or "disabled" before the flag is saved
        // through the reminder settings editor.
        String str;
        Bundle bundle = new Bundle();
        if (z) {
            str = "enabled";
        } else {
            str = "disabled";
        }
        bundle.putString("state", str);
        AppUtils3.logBundleEvent(bundle, "reminders_state_changed");
        ((PrefsEditorImpl) ((RemindersActivity) this.target).reminderSettings).setRemindersEnabled(z).apply();
    }

    // @Override
    public void onInsetsApplied() {
        ((ProgressFullScreenActivity) this.target).insetsApplied = true;
    }

    // @Override
    public void onInsetsCleared() {
        ((ProgressFullScreenActivity) this.target).insetsApplied = false;
    }

    // The full-screen chart's value picker: its insets wait while the picker dialog is open.
    @Override
    public void prepare() {
        // prepare clears insetsApplied and release sets it again, so the two must bracket the
        // picker dialog in that order.
        onInsetsCleared();
    }

    @Override
    public void release() {
        onInsetsApplied();
    }

    // @Override
    public void onBillingEvent(Object billingEvent) {
        // Code 22 hands the BillingFlowParams to PurchaseDefaultActivity's billingObserver; every
        // other code hands them to PurchaseExpiredActivity's lifecycleHelper, the same split as
        // onError.
        switch (this.code) {
            case 22:
                ((PurchaseDefaultActivity) this.target).billingObserver.requestRestore((com.android.billingclient.api.BillingFlowParams) billingEvent);
                return;
            default:
                ((PurchaseExpiredActivity) this.target).lifecycleHelper.requestRestore((com.android.billingclient.api.BillingFlowParams) billingEvent);
                return;
        }
    }

    // @Override
    public void checkAvailability(BooleanCallback booleanCallback) {
        // Binds the provider to the setup's source, gives the source an ActionWrapper on the
        // provider as listener and loads it. It then reports true when items is non-empty; the
        // answer is read right after load() returns, so it reflects only items loaded by then.
        ProviderSetup providerSetup = (ProviderSetup) this.target;
        Provider provider = providerSetup.provider;
        SourceNode sourceNode = providerSetup.source;
        ProviderImpl providerImpl = (ProviderImpl) provider;
        providerImpl.source = sourceNode;
        sourceNode.listener = new ActionWrapper(19, providerImpl);
        providerImpl.load();
        booleanCallback.onResult2(!((ProviderImpl) providerSetup.provider).items.isEmpty());
    }

    @Override
    public void onBannerClicked(AppBannerType appBannerType) {
        MoreFragment moreFragment = (MoreFragment) this.target;
        AppBanner controller = (AppBanner) moreFragment.bannerRepository;
        controller.getClass();
        AppPreferences.put(appBannerType.clickedKey, Boolean.TRUE);
        Bundle bundle = new Bundle();
        // The type is the banner's constant name in lower case plus _premium or _free; for
        // example, a constant SOME_APP for a free user gives some_app_free.
        bundle.putString("type", appBannerType.name().toLowerCase(Locale.ROOT) + "_" + (((Account2) ((AccountService) Modules.get(AccountService.class))).isPremium() ? "premium" : "free"));
        bundle.putString("value", "n/a");
        AppUtils3.logBundleEvent(bundle, "app_banner_more_screen_clicked");
        controller.newToken();
        Navigation.openBanner((android.app.Activity) moreFragment.requireActivity(), appBannerType.packageName, "banner_more_screen");
    }

    // @Override
    public void onBillingError(String str) {
        // As in onNoInternet, a destroyed wizard is left alone. Otherwise the wizard closes with
        // the skip-billing reason, and str is logged only when non-null.
        PurchaseOnboardingWizardActivity purchaseOnboardingWizardActivity = (PurchaseOnboardingWizardActivity) this.target;
        if (!purchaseOnboardingWizardActivity.isDestroyed()) {
            if (!purchaseOnboardingWizardActivity.isClosing) {
                purchaseOnboardingWizardActivity.buttonAnimator.reset();
            }
            purchaseOnboardingWizardActivity.closeWizard("onboarding_premium_screen_skip_billing", false);
            if (str != null) {
                Logger3.log(str);
            }
        }
    }

    /** A result delivered as a value (the permission results map) goes to onPermissionsResult. */
    @Override
    public void accept3(Object value) {
        onPermissionsResult(value);
    }

    // @Override
    public void onPermissionsResult(Object obj) {
        // Builds parallel arrays from the map: the keys become names and each Boolean becomes 0
        // when true or -1 when false, the values of PackageManager.PERMISSION_GRANTED and
        // PERMISSION_DENIED. keySet() and values() iterate in the same order, so index i pairs up.
        Map map = (Map) obj;
        PermissionHolder permissionHolder = (PermissionHolder) this.target;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending request; with none pending, the result is dropped.
        PermissionRequest permissionRequest = (PermissionRequest) permissionHolder.pendingRequests.pollFirst();
        if (permissionRequest == null) {
            return;
        }
        String who = permissionRequest.who;
        permissionHolder.store.findByWho(who);
    }

    @Override
    public void onNoInternet() {
        PurchaseOnboardingWizardActivity purchaseOnboardingWizardActivity = (PurchaseOnboardingWizardActivity) this.target;
        // A destroyed wizard is left alone; otherwise it closes with the skip-internet reason.
        if (!purchaseOnboardingWizardActivity.isDestroyed()) {
            if (!purchaseOnboardingWizardActivity.isClosing) {
                purchaseOnboardingWizardActivity.buttonAnimator.reset();
            }
            purchaseOnboardingWizardActivity.closeWizard("onboarding_premium_screen_skip_internet", false);
        }
    }

    /**
     * Serializes obj into a StringWriter with the target's indent, null, lenient and HTML-safe
     * settings; flush pushes buffered output before the string is read.
     */
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            SerializerSettings settings = (SerializerSettings) this.target;
            JsonSerializer serializer = new JsonSerializer(stringWriter, settings.indent, settings.serializeNulls, settings.lenient, settings.htmlSafe);
            serializer.write(obj);
            serializer.finish();
            serializer.out.flush();
        } catch (IOException e) {
            // Whatever was written before the failure is returned.
        }
        return stringWriter.toString();
    }

    public RecyclerItemHolder findViewHolder(int i) {
        // The attached, non-removed holder at adapter position i, or null.
        RecyclerView recyclerView = (RecyclerView) this.target;
        return (RecyclerItemHolder) recyclerView.findViewHolderForAdapterPosition(i);
    }

    @Override
    public void onGranted() {
        // Code 14 runs the deferred action; any other code opens the debug importer's picker for
        // any image type.
        switch (this.code) {
            case 14:
                ((DeferredAction2) this.target).execute();
                return;
            default:
                ((androidx.activity.result.ActivityResultLauncher) ((DebugPhotoImport) this.target).launcher).launch("image/*");
                return;
        }
    }

    @Override
    public void onBannerClosed(AppBannerType appBannerType) {
        // Clears the controller's current banner, logs the close, then records the banner's closed
        // flag and the close time.
        AppBanner bannerController = (AppBanner) ((MoreFragment) this.target).bannerRepository;
        bannerController.bannerType = null;
        Bundle bundle = new Bundle();
        bundle.putString("type", appBannerType.name().toLowerCase(Locale.ROOT) + "_" + (((Account2) ((AccountService) Modules.get(AccountService.class))).isPremium() ? "premium" : "free"));
        bundle.putString("value", "n/a");
        AppUtils3.logBundleEvent(bundle, "app_banner_more_screen_cross_clicked");
        AppPreferences.put(appBannerType.closedKey, Boolean.TRUE);
        // Stored in milliseconds since the epoch.
        AppPreferences.put(AppPreferences.bannerClosedAt, System.currentTimeMillis());
        bannerController.newToken();
    }

    // @Override
    public void onDismissed() {
        ((ActionCallback) ((ReportFileStore) ((StoreHolder) this.target).store).crashlyticsDir).onDone();
    }

    @Override
    public void onDenied() {
        // Code 14 runs the deferred action on denial too, so it proceeds whatever the answer.
        switch (this.code) {
            case 14:
                ((DeferredAction2) this.target).execute();
                return;
            default:
                FileRequest fileRequest = ((DebugPhotoImport) this.target).backupSource;
                // A pending file request is answered with an empty list so its caller gets a
                // result; with none pending, nothing happens.
                if (fileRequest != null) {
                    fileRequest.session.callback.onResult(Collections.EMPTY_LIST);
                }
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Shows the new error text and restarts the 2000 ms reset. Removing the earlier post first
        // means only the latest message's timer runs, so repeated errors keep the text visible.
        CharSequence charSequence = (CharSequence) obj;
        FingerprintDialog fingerprintDialog = (FingerprintDialog) this.target;
        Handler handler = fingerprintDialog.handler;
        ResetRunnable resetRunnable = fingerprintDialog.resetRunnable;
        handler.removeCallbacks(resetRunnable);
        TextView textView = fingerprintDialog.errorView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        handler.postDelayed(resetRunnable, 2000L);
    }

    public void markViewHoldersUpdated(int i, int i2) {
        // The RecyclerView marks the holders of [i, i + i2) for rebinding, cached ones included.
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getAdapter().notifyItemRangeChanged(i, i2);
    }

    public void notifyViewVisibilityChanged(View view, int i, boolean z) {
        // AutofillManager.notifyViewVisibilityChanged exists only from API 27, so older versions
        // skip the call.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.target).notifyViewVisibilityChanged(view, i, z);
        }
    }
}
