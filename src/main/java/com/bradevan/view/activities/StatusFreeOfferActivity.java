/*
 * Shows the free-tier status screen filled from a SpecialOfferFragment presenter: the same
 * sections as StatusFreeDefaultActivity, but with an offer accent colour, offer-specific buy
 * content and remaining-time text. presenter and networkMonitor come from Modules before
 * super.onCreate; onCreate then wires one binder per binding section and starts loading purchases.
 * refreshState re-renders everything on resume and from performRefresh, while onEvent only swaps
 * the remaining-time text inside the currently bound OfferState. presenter is also cast to
 * RestorePurchasesViewModel and MainThreadObservable, so the instance Modules returns must
 * implement all three types.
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
import unnamed.Callback;
import unnamed.Modules;
import unnamed.TaskDispatcher;
import unnamed.ViewBinding;
import unnamed.StatusFreeOfferBinding;
import unnamed.StatusFreeOfferNavigator;
import unnamed.ColorChipItem;
import unnamed.HeaderItem;
import unnamed.ViewModelHolder;
import unnamed.ViewFinder;
import unnamed.StreamBytesConverter;
import unnamed.ProgressBinding;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.PremiumRestoreListener;
import unnamed.MultiRoleSingleton;
import unnamed.RestorePurchasesViewModel;
import unnamed.ContainerTitleBinding;
import unnamed.FeatureScreenBinding;
import unnamed.AppInfoBinding;
import unnamed.ColorChipBinding;
import unnamed.MainThreadObservable;
import unnamed.DelayedNotifier;
import unnamed.InputRowBinding;
import unnamed.DelegateHolder2;
import unnamed.SpecialOfferFragment;
import unnamed.SpecialOfferModule;
import unnamed.TimeWindow;
import unnamed.ProductInfo;
import unnamed.OfferState;
import unnamed.ShareKey2;
import unnamed.DelayedKey;

public class StatusFreeOfferActivity extends ComponentHost
        implements AnalyticsScreen, Callback, PurchasesObserver {

    public static final int INITIAL_VALUE = 0;
    public SpecialOfferFragment presenter;
    public DelayedNotifier networkMonitor;
    public ListItemBinder headerBinder;
    public ListItemBinder backgroundBinder;
    public ItemPresenter featuresAdapter;
    public ViewModelHolder buyButtonController;
    public ItemPresenter contentBinder;
    public PremiumRestoreListener networkStatusObserver;
    public ItemPresenter overlayController;
    /**
     * Gates only the error toast in refreshState; read in restoreState and saved in
     * onSaveInstanceState under the same key.
     */
    public boolean showToast;

    @Override
    public final String getScreenName() {
        return "StatusFreeOfferActivity";
    }

    @Override
    public final void performRefresh(){
        refreshState();
    }

    public final void refreshState(){
        headerBinder.bindProStatus(new StreamBytesConverter(false));

        // With runningOffer null, color stays null and the chip falls back to Color.getDefault();
        // the same fallback applies when the timer reports a null accent colour.
        SpecialOfferModule specialOfferModel = (SpecialOfferModule) presenter.getModule();
        TimeWindow runningOfferState = specialOfferModel.runningOffer;
        Color color = runningOfferState != null ? runningOfferState.getTimer().getAccentColor() : null;

        backgroundBinder.bindColorChip(new ColorChipItem(getColor(
                (color == null ? Color.getDefault() : color).colorRes)));
        featuresAdapter.bindFeatureGroup(new HeaderItem(false,
                Arrays.asList(PremiumFeature.values()),
                null));

        // onEvent casts buyButtonController.currentItem to OfferState, so what is bound here must
        // be of that type.
        buyButtonController.bind(((SpecialOfferFragment)presenter).buildOfferState(this));

        contentBinder.bindButton(((SpecialOfferFragment)presenter).buildButtonState(this));

        // The error is consumed: errorMessageRes is zeroed whether or not the toast appears, so
        // with showToast false the message is not shown here.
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
        View inflate = getLayoutInflater().inflate(R.layout.activity_status_free_offer, null, false);
        // i tracks the id being looked up, so the message below names the first missing view; for
        // example a missing layout_overlay leaves i at R.id.layout_overlay.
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
                    // Bound as FeatureScreenBinding here, unlike the ContentLayoutBinding of the
                    // default screen; onCreate uses its rootView for the banner colour.
                    FeatureScreenBinding bind2 = FeatureScreenBinding.bind(layoutContent);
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
                                        return new StatusFreeOfferBinding((RelativeLayout) inflate, header, bind, bind2, bind3, bind4, bind5, bind6, scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The layout and the StatusFreeOfferBinding
        // arguments must list the same ids.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Only reached if throwNullPointer returns normally, leaving callers with a null binding.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate because restoreState dereferences presenter; had
        // super.onCreate called restoreState before this assignment, presenter would still be
        // null.
        presenter = (SpecialOfferFragment) Modules.getInstance(ShareKey2.class);
        networkMonitor = (DelayedNotifier) Modules.getInstance(DelayedKey.class);
        super.onCreate(bundle);
        // Reads of binding must follow super.onCreate. The back handler, title and banner colour
        // set in these lines run once; refreshState does not reapply them.
        setupScrollView(((StatusFreeOfferBinding)binding).scrollView);
        ((StatusFreeOfferBinding)binding).header.setBackClickListener(new StatusFreeOfferNavigator(this));
        ((StatusFreeOfferBinding)binding).header.setTitle(getString(R.string.free_version));
        ((StatusFreeOfferBinding)binding).layoutContent.rootView.setBackgroundColor(((SpecialOfferFragment)presenter).getBannerColor(this));
        headerBinder = new ListItemBinder(2, false);
        headerBinder.bindVersion(((StatusFreeOfferBinding)binding).layoutHeader);
        backgroundBinder = new ListItemBinder(2, false);
        backgroundBinder.binding = ((StatusFreeOfferBinding)binding).layoutMaximizePotential;
        featuresAdapter = new ItemPresenter(29);
        featuresAdapter.bindPlaceholder(((StatusFreeOfferBinding)binding).layoutFeatures);
        buyButtonController =
                new ViewModelHolder(new TaskDispatcher(7, this), false);
        // attach is used here where the default screen calls bindContent.
        buyButtonController.attach(((StatusFreeOfferBinding)binding).layoutContent);
        contentBinder = new ItemPresenter(new StatusFreeOfferNavigator(this));
        contentBinder.bindInputRow(((StatusFreeOfferBinding)binding).layoutBuyButton);
        networkStatusObserver = new PremiumRestoreListener(this, new StatusFreeOfferNavigator(this));
        overlayController = new ItemPresenter(25);
        overlayController.bindProgress(((StatusFreeOfferBinding)binding).layoutOverlay);
        // Paired with cancelPending in onDestroy.
        overlayController.hideProgressLater();
        ((SpecialOfferFragment)presenter).loadPurchases(this, new DelegateHolder2(10, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Renders once immediately, before observing, so the screen is current even without a
        // notification.
        refreshState();
        ((MainThreadObservable)presenter).addObserver(this);
        // Registering this Callback pairs with the unregister in onPause, so networkMonitor holds
        // the activity only while it is resumed.
        networkMonitor.register(this);
    }

    @Override
    public final void onPause(){
        ((MainThreadObservable)presenter).removeObserver(this);
        networkMonitor.unregister(this);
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
        // This listener spans start/stop, wider than the resume/pause window used for the
        // presenter and networkMonitor.
        networkStatusObserver.register();
    }

    @Override
    public final void onStop() {
        networkStatusObserver.unregister();
        super.onStop();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        ((SpecialOfferFragment)presenter).handleNotificationClick(bundle);
        // Runs after the bundle has gone to handleNotificationClick; a missing key leaves
        // showToast false.
        showToast = bundle.getBoolean("PARAM_1", false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("PARAM_1", showToast);
    }

    // Re-renders the shown offer with a freshly formatted remaining time.
    @Override
    public final void onEvent() {
        // currentItem is null until something has been bound, and then no update is made;
        // otherwise the cast requires the bound item to be an OfferState.
        OfferState buttonState = ((OfferState)buyButtonController.currentItem);
        if (buttonState != null) {
            // Example: a product with sku S, type T and state X becomes a new ProductInfo with the
            // same sku, type and state and only the third field replaced by the freshly formatted
            // timer; details and extras carry over unchanged.
            String timer = ((SpecialOfferFragment)presenter).formatTimeLeft(this);
            buyButtonController.bind(new OfferState(new ProductInfo(buttonState.product.sku, buttonState.product.type,
                    timer, buttonState.product.state),
                    buttonState.details, buttonState.extras));
        }
    }
}
