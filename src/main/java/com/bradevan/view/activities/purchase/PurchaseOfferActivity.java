/*
 * Shows a special-offer screen whose content and buy-button states are built by the shared
 * SpecialOfferFragment presenter; the activity only binds them. updateOffers rebinds both parts on
 * resume and from performRefresh. onEvent redraws only the countdown by copying the bound
 * OfferState with a new time-left string. The presenter and a DelayedNotifier are observed only
 * between onResume and onPause, and the restore listener only between onStart and onStop.
 */
package com.bradevan.view.activities.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.custom.CircleButton;

import unnamed.ViewBinding;
import unnamed.ActivityInsetsHandler;
import unnamed.ActivityPurchaseOfferBinding;
import unnamed.BindingErrors;
import unnamed.InputRowBinding;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.ItemPresenter;
import unnamed.Modules;
import unnamed.MultiActionHandler;
import unnamed.FeatureScreenBinding;
import unnamed.OfferScreenCallbacks;
import unnamed.ProgressBinding;
import unnamed.PremiumRestoreListener;
import unnamed.PurchaseCardsData;
import unnamed.PurchasesObserver;
import unnamed.TaggedDelegate;
import unnamed.ViewFinder;
import unnamed.ViewModelHolder;
import unnamed.Callback;
import unnamed.ConnectionSpecSelector;
import unnamed.DelayedKey;
import unnamed.DelayedNotifier;
import unnamed.MainThreadObservable;
import unnamed.OfferState;
import unnamed.PaymentCommitment;
import unnamed.ProductInfo;
import unnamed.RestorePurchasesViewModel;
import unnamed.ShareKey2;
import unnamed.SpecialOfferFragment;

/**
 * Page that is displayed when special offer is given.
 */
public class PurchaseOfferActivity extends ComponentHost implements PurchasesObserver, Callback {

    public static final int NO_FLAGS = 0;

    /**
     * The shared presenter is cast to RestorePurchasesViewModel and MainThreadObservable
     * elsewhere, so the object from Modules must be both.
     */
    public SpecialOfferFragment presenter;
    /**
     * Registered with this activity in onResume and unregistered in onPause.
     */
    public DelayedNotifier trackingSource;
    public ViewModelHolder offersAdapter;
    public PremiumRestoreListener lifecycleHelper;
    /**
     * Despite its name, this binds the buy-button input row. buyButtonAdapter binds the progress
     * overlay.
     */
    public ItemPresenter termsAdapter;
    public ItemPresenter buyButtonAdapter;

    @Override
    public final String getScreenName() {
        return "PurchaseOfferActivity";
    }

    public final void updateOffers() {
        offersAdapter.bind(((SpecialOfferFragment) presenter).buildOfferState(this));
        termsAdapter.bindButton(((SpecialOfferFragment) presenter).buildButtonState(this));
        // The error is toasted, and then errorMessageRes is set to 0.
        String errorMessage = ((RestorePurchasesViewModel) presenter).getErrorMessage(this);
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            ((RestorePurchasesViewModel) presenter).errorMessageRes = 0;
        }
    }

    @Override
    public final void performRefresh() {
        updateOffers();
    }

    @Override
    public final ViewBinding createBinding() {
        // Only the top-level views are checked here. layout_content is bound as a whole by
        // FeatureScreenBinding.bind.
        View view = getLayoutInflater().inflate(R.layout.activity_purchase_offer, null, false);
        // missingId moves forward before each lookup, so the final report names the first absent
        // view. For example, a present close button with no layout_buy_button reports
        // layout_buy_button.
        int missingId = R.id.icon_close;
        CircleButton closeButton = (CircleButton) ViewFinder.findById(view, R.id.icon_close);
        if (closeButton != null) {
            missingId = R.id.layout_buy_button;
            View buyButtonView = ViewFinder.findById(view, R.id.layout_buy_button);
            if (buyButtonView != null) {
                InputRowBinding buyButtonBinding = InputRowBinding.bind(buyButtonView);
                missingId = R.id.layout_content;
                View contentView = ViewFinder.findById(view, R.id.layout_content);
                if (contentView != null) {
                    FeatureScreenBinding contentBinding = FeatureScreenBinding.bind(contentView);
                    missingId = R.id.layout_overlay;
                    View overlayView = ViewFinder.findById(view, R.id.layout_overlay);
                    if (overlayView != null) {
                        ProgressBinding overlayBinding = ProgressBinding.bind(overlayView);
                        missingId = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findById(view, R.id.scroll_view);
                        if (scrollView != null) {
                            return new ActivityPurchaseOfferBinding((RelativeLayout) view, closeButton,
                                    buyButtonBinding, contentBinding, overlayBinding, scrollView);
                        }
                    }
                }
            }
        }
        BindingErrors.missingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Method that will redraw countdown.
     */
    @Override
    public final void onEvent() {
        // Nothing is redrawn until an offer has been bound. The copy keeps sku, type and state
        // from the old ProductInfo, puts the new time-left string in the third field, and reuses
        // details and extras unchanged.
        OfferState prevOffer = (OfferState) this.offersAdapter.currentItem;
        if (prevOffer != null) {
            String formattedTimeLeft = ((SpecialOfferFragment) presenter).formatTimeLeft(this);
            ViewModelHolder holder = this.offersAdapter;
            ProductInfo prevHeader = prevOffer.product;
            String title = prevHeader.sku;
            String description = prevHeader.type;
            PaymentCommitment badge = prevHeader.state;
            ProductInfo header = new ProductInfo(title, description, formattedTimeLeft, badge);
            PurchaseCardsData cards = prevOffer.details;
            ConnectionSpecSelector closeButton = prevOffer.extras;
            holder.bind(new OfferState(header, cards, closeButton));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // presenter and trackingSource are assigned before super.onCreate, because restoreState
        // calls into the presenter and must not find it null.
        this.presenter = (SpecialOfferFragment) Modules.get(ShareKey2.class);
        trackingSource = (DelayedNotifier) Modules.get(DelayedKey.class);

        super.onCreate(savedInstanceState);

        ((ActivityPurchaseOfferBinding) binding).root
                .setBackgroundColor(((SpecialOfferFragment) this.presenter).getBannerColor(this));

        (offersAdapter = new ViewModelHolder(new MultiActionHandler(24, this), true))
                .attach(((ActivityPurchaseOfferBinding) binding).layoutContent);

        // The restore listener and the buy-button row each get their own OfferScreenCallbacks
        // wrapping this activity.
        lifecycleHelper = new PremiumRestoreListener(this, new OfferScreenCallbacks(this));

        (termsAdapter = new ItemPresenter(new OfferScreenCallbacks(this)))
                .bindInputRow(((ActivityPurchaseOfferBinding) binding).layoutBuyButton);

        (buyButtonAdapter = new ItemPresenter(25)).bindProgress(((ActivityPurchaseOfferBinding) binding).layoutOverlay);
        // The progress overlay is bound and then hidden later through hideProgressLater.
        buyButtonAdapter.hideProgressLater();
        TaggedDelegate delegate = new TaggedDelegate(25, this);
        presenter.loadPurchases(this, delegate);

        ((ActivityPurchaseOfferBinding) binding).iconClose.setOnClickListener(new ClickDispatcher(21, this));

        setupCloseButton(((ActivityPurchaseOfferBinding) binding).iconClose);
        setupScrollView(((ActivityPurchaseOfferBinding) binding).scrollView);
        // Passes this activity and the value 5 to the insets handler.
        addInsetsListener(new ActivityInsetsHandler(this, 5));
    }

    @Override
    public final void onDestroy() {
        // Pending overlay work is cancelled before the presenter refreshes its restore-purchase
        // state.
        buyButtonAdapter.cancelPending();
        presenter.refreshRestorePurchases();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) presenter).removeObserver(this);
        // Both the presenter observer and the notifier registration are removed together,
        // mirroring onResume.
        trackingSource.unregister(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is rebuilt before observing starts, so it is current without waiting for a
        // notice.
        updateOffers();
        ((MainThreadObservable) presenter).addObserver(this);
        trackingSource.register(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleHelper.register();
    }

    @Override
    public final void onStop() {
        lifecycleHelper.unregister();
        super.onStop();
    }

    @Override
    public final void navigateBack() {
        // When no activity sits below this one in the task, the screen finishes and starts
        // MainActivity, so leaving the offer opens the main screen instead of closing the task.
        if (isTaskRoot()) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        super.navigateBack();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // The restored bundle is passed to the presenter's handleNotificationClick.
        presenter.handleNotificationClick(bundle);
    }
}
