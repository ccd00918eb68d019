/*
 * Shows the free-tier status screen: a header, a colour chip, the full premium feature list marked
 * as not owned, a paywall content block, a buy button and a progress overlay. onCreate builds one
 * binder per sub-layout of the binding and starts loading purchases through the presenter.
 * refreshState then pushes current presenter data into all binders, both on each resume and
 * whenever performRefresh is called. The single presenter object is cast to PaywallViewModel,
 * RestorePurchasesViewModel and MainThreadObservable, so whatever Modules returns for ScreenAware
 * must implement all three or the casts throw ClassCastException. Registrations stay paired:
 * observer add/remove on resume/pause, listener register/unregister on start/stop.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.entities.PremiumFeature;

import java.util.Arrays;

import unnamed.PurchasesObserver;
import unnamed.ComponentHost;
import unnamed.AnalyticsScreen;
import unnamed.Modules;
import unnamed.StatusFreeActionHandler;
import unnamed.ViewBinding;
import unnamed.StatusFreeDefaultBinding;
import unnamed.ColorChipItem;
import unnamed.HeaderItem;
import unnamed.ViewModelHolder;
import unnamed.PaywallViewModel;
import unnamed.ViewFinder;
import unnamed.StreamBytesConverter;
import unnamed.ProgressBinding;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.PremiumRestoreListener;
import unnamed.MultiRoleSingleton;
import unnamed.RestorePurchasesViewModel;
import unnamed.ContainerTitleBinding;
import unnamed.ScreenAware;
import unnamed.AppInfoBinding;
import unnamed.MainThreadObservable;
import unnamed.InputRowBinding;
import unnamed.ColorChipBinding;
import unnamed.DelegateHolder2;
import unnamed.ActivityCallback;
import unnamed.ContentLayoutBinding;

public class StatusFreeDefaultActivity extends ComponentHost implements AnalyticsScreen, PurchasesObserver {

    public static final int INITIAL_VALUE = 0;
    public ScreenAware presenter;
    public ListItemBinder headerBinder;
    public ListItemBinder backgroundBinder;
    public ItemPresenter featuresAdapter;
    public ViewModelHolder buyButtonController;
    public ItemPresenter contentBinder;
    public PremiumRestoreListener lifecycleObserver;
    public ItemPresenter overlayController;
    /**
     * Gates only the error toast in refreshState; it is false unless restoreState finds it in the
     * saved bundle, and onSaveInstanceState writes it back under the same key so it survives
     * activity recreation.
     */
    public boolean showToast;

    @Override
    public final String getScreenName() {
        return "StatusFreeDefaultActivity";
    }

    @Override
    public final void performRefresh(){
        // Delegating keeps a refresh request and onResume on one rendering path.
        refreshState();
    }

    /**
     * Rebuilds every section from fresh items rather than patching them, so repeated calls only
     * re-render. The false flags mark the free variant; StatusPremiumActivity passes true at the
     * same spots.
     */
    public final void refreshState(){
        headerBinder.bindProStatus(new StreamBytesConverter(false));

        // Always the default accent colour here; StatusFreeOfferActivity substitutes a timer
        // colour at this step.
        backgroundBinder.bindColorChip(new ColorChipItem(getColor(Color.getDefault().colorRes)));

        featuresAdapter.bindFeatureGroup(new HeaderItem(false,
                Arrays.asList(PremiumFeature.values()), null));

        buyButtonController.setPaywallUi(((PaywallViewModel)presenter).buildContent(this));

        contentBinder.bindButton(((PaywallViewModel)presenter).getActionButton(this));

        // The error is consumed: errorMessageRes is zeroed whether or not the toast appears, so
        // with showToast false the message is not shown here at all.
        String errorMessage = ((RestorePurchasesViewModel)presenter).getErrorMessage(this);
        if (errorMessage != null) {
            if (showToast) {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
            ((RestorePurchasesViewModel)presenter).errorMessageRes =
                    0;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_status_free_default, null, false);
        // i always holds the id being looked up, so when a lookup returns null the message below
        // names exactly that view; for example a missing layout_content leaves i at
        // R.id.layout_content.
        int i = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildView(inflate, R.id.header);
        if (header != null) {
            i = R.id.layout_buy_button;
            View layoutBuyButton = ViewFinder.findChildView(inflate, R.id.layout_buy_button);
            if (layoutBuyButton != null) {
                InputRowBinding bind = InputRowBinding.bind(layoutBuyButton);
                i = R.id.layout_content;
                View layoutContent = ViewFinder.findChildView(inflate, R.id.layout_content);
                if (layoutContent != null) {
                    ContentLayoutBinding bind2 = ContentLayoutBinding.bind(layoutContent);
                    i = R.id.layout_features;
                    View layoutFeatures = ViewFinder.findChildView(inflate, R.id.layout_features);
                    if (layoutFeatures != null) {
                        ContainerTitleBinding bind3 = ContainerTitleBinding.bind(layoutFeatures);
                        i = R.id.layout_header;
                        View layoutHeader = ViewFinder.findChildView(inflate, R.id.layout_header);
                        if (layoutHeader != null) {
                            AppInfoBinding bind4 = AppInfoBinding.bind(layoutHeader);
                            i = R.id.layout_maximize_potential;
                            View layoutMaximizePotential = ViewFinder.findChildView(inflate, R.id.layout_maximize_potential);
                            if (layoutMaximizePotential != null) {
                                ColorChipBinding bind5 = ColorChipBinding.bind(layoutMaximizePotential);
                                i = R.id.layout_overlay;
                                View layoutOverlay = ViewFinder.findChildView(inflate, R.id.layout_overlay);
                                if (layoutOverlay != null) {
                                    ProgressBinding bind6 = ProgressBinding.bind(layoutOverlay);
                                    i = R.id.scroll_view;
                                    ScrollView scrollView = (ScrollView) ViewFinder.findChildView(inflate, R.id.scroll_view);
                                    if (scrollView != null) {
                                        return new StatusFreeDefaultBinding((RelativeLayout) inflate, header, bind, bind2, bind3, bind4, bind5, bind6, scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The layout and the StatusFreeDefaultBinding
        // arguments must list the same ids.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Only reached if throwNullPointer returns normally, in which case callers get a null
        // binding.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Every line below reads binding, so they must stay after super.onCreate.
        super.onCreate(bundle);
        setupScrollView(((StatusFreeDefaultBinding)binding).scrollView);
        // Assigned after super.onCreate; this screen's restoreState uses only showToast, not the
        // presenter.
        presenter = (ScreenAware) Modules.getInstance(ScreenAware.class);
        ((StatusFreeDefaultBinding)binding).header.setBackClickListener(new StatusFreeActionHandler(this));
        ((StatusFreeDefaultBinding)binding).header.setTitle(getString(R.string.free_version));
        headerBinder = new ListItemBinder(2, false);
        headerBinder.bindVersion(((StatusFreeDefaultBinding)binding).layoutHeader);
        backgroundBinder = new ListItemBinder(2, false);
        // This binder receives its binding by direct assignment rather than a bind call;
        // bindColorChip in refreshState needs it set here.
        backgroundBinder.binding = ((StatusFreeDefaultBinding)binding).layoutMaximizePotential;
        featuresAdapter = new ItemPresenter(29);
        featuresAdapter.bindPlaceholder(((StatusFreeDefaultBinding)binding).layoutFeatures);
        buyButtonController = new ViewModelHolder(new DelegateHolder2(9, this), false);
        buyButtonController.bindContent(((StatusFreeDefaultBinding)binding).layoutContent);
        contentBinder = new ItemPresenter(new StatusFreeActionHandler(this));
        contentBinder.bindInputRow(((StatusFreeDefaultBinding)binding).layoutBuyButton);

        lifecycleObserver = new PremiumRestoreListener(this, new StatusFreeActionHandler(this));
        overlayController = new ItemPresenter(25);
        overlayController.bindProgress(((StatusFreeDefaultBinding)binding).layoutOverlay);
        // Paired with cancelPending in onDestroy.
        overlayController.hideProgressLater();
        ((PaywallViewModel)presenter).loadPurchases(this, new ActivityCallback(9, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Renders once right away, before observing, so the screen is current even if no change
        // notification arrives.
        refreshState();
        ((MainThreadObservable)presenter).addObserver(this);
    }

    @Override
    public final void onPause(){
        ((MainThreadObservable)presenter).removeObserver(this);
        // Removed before super.onPause to mirror the add in onResume, so the activity is observed
        // only while resumed.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        overlayController.cancelPending();
        ((RestorePurchasesViewModel)presenter).refreshRestorePurchases();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This listener spans start/stop, a wider window than the resume/pause window of the
        // presenter observer.
        lifecycleObserver.register();
    }

    @Override
    public final void onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart.
        lifecycleObserver.unregister();
        super.onStop();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // A missing key yields false, so a fresh launch shows no error toasts.
        showToast = bundle.getBoolean("PARAM_2", false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("PARAM_2", showToast);
    }
}
