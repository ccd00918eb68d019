/*
 * One adapter object implements many callback interfaces and forwards each callback to the object
 * in target, which it casts to the activity, fragment or locator array that callback expects. The
 * kind value chosen at construction picks the branch in onLoaded, onError(String) and
 * onNoInternet. Callers must pair a target of the right type with the callback they use, or the
 * cast throws ClassCastException. Most callbacks update a screen's presenter, start another
 * activity or log analytics events.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bradevan.R;
import com.bradevan.data.common.LINK;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;
import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelegateHolder2 implements ProductsCallback, PickerListener, BooleanChangeListener, Tracker, PurchaseListener3, Navigator, BackupListListener, ScreenActions, ServiceLocator3, ComponentScope, StepListener {
    /**
     * Only 10 is tested; any other value, including the default 14, takes the
     * StatusPremiumCanceledActivity branch.
     */
    public final int kind;
    /**
     * Stays null after the no-argument constructor unless assigned, so callbacks that dereference
     * it need it set first.
     */
    public Object target;

    public DelegateHolder2() {
        this.kind = 14;
    }

    public DelegateHolder2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Refreshes the StartNewChallengeActivity; onRefresh below does the same thing.
     */
    @Override
    public void onReload() {
        StartNewChallengeActivity activity = (StartNewChallengeActivity) this.target;
        int[] codes = StartNewChallengeActivity.defaultFrequencies;
        activity.refreshState();
    }

    @Override
    public void onRefresh() {
        StartNewChallengeActivity activity = (StartNewChallengeActivity) this.target;
        int[] codes = StartNewChallengeActivity.defaultFrequencies;
        activity.refreshState();
    }

    /**
     * Stores the product on the view model before startPurchase, because startPurchase is handed
     * selectedPurchase read back from that same field. A TaggedDispatcher tagged 5 and wrapping
     * the activity receives the purchase result.
     */
    @Override
    public void onPurchased(PURCHASE product) {
        StatusFreeDefaultActivity activity = (StatusFreeDefaultActivity) this.target;
        PaywallViewModel viewModel = (PaywallViewModel) activity.presenter;
        viewModel.selectedPurchase = product;
        viewModel.newToken();
        Analytics2.logEvent("p_ui_buy_card_clicked");
        ScreenAware presenter = activity.presenter;
        TaggedDispatcher callback = new TaggedDispatcher(5, activity);
        PaywallViewModel l6Var = (PaywallViewModel) presenter;
        l6Var.startPurchase(l6Var.selectedPurchase, callback);
    }

    /**
     * target must be an array of at least two locators; it checks the first, then the second, and
     * stops at the first match.
     */
    @Override
    public boolean hasViewModel(Class modelClass) {
        for (int i = 0; i < 2; i++) {
            if (((ServiceLocator3[]) this.target)[i].hasViewModel(modelClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 10 resets the offer screen's overlay; every other kind resets the canceled screen's
     * footer.
     */
    @Override
    public void onLoaded() {
        switch (this.kind) {
            case 10:
                ((StatusFreeOfferActivity) this.target).overlayController.reset();
                return;
            default:
                ((StatusPremiumCanceledActivity) this.target).footerAdapter.reset();
                return;
        }
    }

    /**
     * Loads purchases into the paywall view model, with an ActivityCallback tagged 9 receiving the
     * result.
     */
    @Override
    public void onLoading() {
        StatusFreeDefaultActivity activity = (StatusFreeDefaultActivity) this.target;
        ((PaywallViewModel) activity.presenter).loadPurchases(activity, new ActivityCallback(9, activity));
    }

    /**
     * Converts a slider step into a value between 0 and the goal's upper range bound, e.g.
     * position 2 of count 5 with a maximum of 20 gives fraction 0.5 and selected 10. With count 1
     * and position 0 the float division yields NaN, and Math.round turns that into 0.
     */
    @Override
    public void applyStep(int position, int count) {
        WeightPlanPresenter presenter = (WeightPlanPresenter) ((WeightPlanScreen8Fragment) this.target).navigator;
        int currentMax = (Integer) presenter.goalState.getTargetRange().second;
        WeightGoalState config = presenter.goalState;
        // Maps the slider position onto the range 0..currentMax
        float fraction = (float) position / (count - 1);
        float range = currentMax;
        float start = 0.0f;
        int selected = Math.round((range * fraction) + start);
        // The state is rebuilt as a new object, copying every field and replacing only the one set
        // to selected. The presenter is then flagged and given a new token.
        presenter.goalState = new WeightGoalState(config.isMetric, config.targetWeight, config.heightUnit, config.weightUnit, config.startWeight, config.startEntry, config.currentEntry, config.weeklyGoal, selected, config.objective);
        presenter.checkpointsChanged = true;
        presenter.newToken();
    }

    /**
     * Returns the model from the first locator that reports support for the class. If neither
     * does, Failures.fail is called with the class name, and null is returned only if that call
     * returns.
     */
    @Override
    public ModelInfo getViewModel(Class modelClass) {
        for (int i = 0; i < 2; i++) {
            ServiceLocator3 factory = ((ServiceLocator3[]) this.target)[i];
            if (factory.hasViewModel(modelClass)) {
                return factory.getViewModel(modelClass);
            }
        }
        Failures.fail("No factory is available for message type: ".concat(modelClass.getName()));
        return null;
    }

    // @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * getClass on target throws NullPointerException when target is null, before anything is
     * saved. The preference is written first, then two analytics events carry the same enabled or
     * disabled state.
     */
    @Override
    public void onEnabledChanged(boolean isEnabled) {
        ((SettingsActivity) this.target).getClass();
        PreferenceKeys.putBoolean(PreferenceKeys.SAVE_PHOTOS_TO_PHONE, isEnabled);
        Bundle state = new Bundle();
        state.putString("state", isEnabled ? "enabled" : "disabled");
        Analytics2.logEvent(state, "photo_save_to_phone_switch_changed");
        Bundle settingsState = new Bundle();
        settingsState.putString("state", isEnabled ? "enabled" : "disabled");
        Analytics2.logEvent(settingsState, "settings_save_photos_changed");
    }

    /**
     * dismissLoading runs before progressDialog is read, so isLoading reflects the dialog state
     * after dismissal. A non-empty list fills the adapter, hides firstContainer (8 is View.GONE)
     * and shows the list (0 is View.VISIBLE) only when no dialog remains. A null or empty list
     * shows firstContainer and tints the root only when no dialog remains.
     */
    @Override
    public void onSuccess(List filters) {
        RestoreBackupActivity activity = (RestoreBackupActivity) this.target;
        activity.dismissLoading();
        boolean isLoading = activity.progressDialog != null;
        if (filters != null && filters.size() > 0) {
            MultiTypeAdapter adapter = activity.adapter;
            adapter.data = filters;
            adapter.notifyDataSetChanged();
            ((ScreenBinding2) activity.binding).firstContainer.setVisibility(8);
            if (!isLoading) {
                ((ScreenBinding2) activity.binding).recyclerView.setVisibility(0);
                return;
            }
        } else {
            ((ScreenBinding2) activity.binding).firstContainer.setVisibility(0);
            if (!isLoading) {
                ((ScreenBinding2) activity.binding).root.setBackground(TextFormatter.tint(activity.getColor(R.color.foreground_element)));
            }
        }
    }

    /**
     * Opens the terms-of-use link from the free-status screen.
     */
    @Override
    public void onCancelled() {
        Navigation.openLink((StatusFreeDefaultActivity) this.target, LINK.TERMS_OF_USE);
    }

    /**
     * showToast is set before restorePurchases is called.
     */
    @Override
    public void onError() {
        StatusFreeDefaultActivity activity = (StatusFreeDefaultActivity) this.target;
        activity.showToast = true;
        ((RestoreViewModel) activity.presenter).restorePurchases();
    }

    /**
     * Shows the connectivity error string together with the exception.
     */
    @Override
    public void onError(Exception exception) {
        RestoreBackupActivity activity = (RestoreBackupActivity) this.target;
        activity.handleAuthError(R.string.error_occurred_check_connectivity_and_try_again_later, exception);
    }

    // @Override
    public void onPause() {
    }

    /**
     * Resets the current screen, finishes it and opens the premium-not-available screen. The
     * message is reported only when it is non-null.
     */
    @Override
    public void onError(String message) {
        switch (this.kind) {
            case 10:
                StatusFreeOfferActivity activity = (StatusFreeOfferActivity) this.target;
                activity.overlayController.reset();
                activity.finish();
                Intent launchIntent = new Intent(activity, PremiumNotAvailableActivity.class);
                activity.startActivity(launchIntent);
                if (message != null) {
                    Logger3.report(message);
                }
                return;
            default:
                StatusPremiumCanceledActivity activity2 = (StatusPremiumCanceledActivity) this.target;
                activity2.footerAdapter.reset();
                activity2.finish();
                Intent launchIntent2 = new Intent(activity2, PremiumNotAvailableActivity.class);
                activity2.startActivity(launchIntent2);
                if (message != null) {
                    Logger3.report(message);
                }
                return;
        }
    }

    /**
     * Same sequence as onError(String), but it opens the connect-to-the-internet screen and
     * reports nothing.
     */
    @Override
    public void onNoInternet() {
        switch (this.kind) {
            case 10:
                StatusFreeOfferActivity activity = (StatusFreeOfferActivity) this.target;
                activity.overlayController.reset();
                activity.finish();
                Intent launchIntent = new Intent(activity, PremiumConnectToTheInternetActivity.class);
                activity.startActivity(launchIntent);
                return;
            default:
                StatusPremiumCanceledActivity activity2 = (StatusPremiumCanceledActivity) this.target;
                activity2.footerAdapter.reset();
                activity2.finish();
                Intent launchIntent2 = new Intent(activity2, PremiumConnectToTheInternetActivity.class);
                activity2.startActivity(launchIntent2);
                return;
        }
    }

}
