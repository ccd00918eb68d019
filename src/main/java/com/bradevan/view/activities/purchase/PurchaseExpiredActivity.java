/*
 * Shows the screen for a subscription that has expired, is about to expire or was canceled, picked
 * by the state in an ExpirationArgs that restoreState reads from the bundle under "DATA". onCreate
 * builds a ContentController with header, cards, features and close-row presenters over the bound
 * layout, adds a buy-button presenter and a progress overlay, and then asks the shared purchase
 * presenter to load purchases. updateOfferUi rebuilds every visible part from the presenter's
 * product details, selection and trial eligibility together with the expiration state. It runs on
 * each resume and from performRefresh. The observer is added in onResume and removed in onPause,
 * and the restore listener is registered only between onStart and onStop.
 */
package com.bradevan.view.activities.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.entities.PremiumFeature;
import com.bradevan.view.insets.InsetType;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import unnamed.ViewBinding;
import unnamed.ActionRowItem;
import unnamed.AppUtils3;
import unnamed.BaseChartPresenter;
import unnamed.HeaderItem;
import unnamed.Logger3;
import unnamed.PurchaseExpiredPresenter;
import unnamed.PurchaseOfferModel;
import unnamed.PurchaseOfferPresenter;
import unnamed.TrialManager;
import unnamed.TypeSink;
import com.android.billingclient.api.ProductDetails;
import unnamed.ActionListener;
import unnamed.ActivityInsetsHandler;
import unnamed.ActivityPurchaseExpiredBinding;
import unnamed.ActivityRef;
import unnamed.AppPreferences;
import unnamed.BindingErrors;
import unnamed.InputRowBinding;
import unnamed.ButtonItem;
import unnamed.CallbackHost;
import unnamed.CardsBinding;
import unnamed.CardsController;
import unnamed.ClickDispatcher;
import unnamed.CommonUtils;
import unnamed.ComponentHost;
import unnamed.ConfigKey;
import unnamed.ConfigStore;
import unnamed.ContentController;
import unnamed.ContentEvent;
import unnamed.ContinuationService;
import unnamed.ContinuationServiceImpl;
import unnamed.DateTimeFormatUtils;
import unnamed.ExpirationArgs;
import unnamed.ContainerTitleBinding;
import unnamed.HeaderBinding;
import unnamed.HeaderData;
import unnamed.InsetsPadding;
import unnamed.ItemPresenter;
import unnamed.Modules;
import unnamed.ProgressBinding;
import unnamed.PremiumRestoreListener;
import unnamed.DetailItem;
import unnamed.PurchaseCardsData;
import unnamed.PurchaseExpiredContentBinding;
import unnamed.PurchasesObserver;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigImpl;
import unnamed.TaggedDelegate;
import unnamed.ActionRowBinding;
import unnamed.ViewFinder;

/**
 * Screen that is shown when the subscription has expired, is about to expire or was canceled.
 */
public class PurchaseExpiredActivity extends ComponentHost implements PurchasesObserver {

    public static final int NO_FLAGS = 0;

    /**
     * Shared purchase presenter fetched from Modules in onCreate. It holds the loaded product
     * details, the selected purchase, trial eligibility and a pending error message.
     */
    public PurchaseOfferPresenter presenter;
    /**
     * Content controller created in onCreate. It owns the header, cards, features and close-row
     * presenters that updateOfferUi fills.
     */
    public ContentController cardBinder;
    public PremiumRestoreListener lifecycleHelper;
    public ItemPresenter buyButtonAdapter;
    public ItemPresenter priceAdapter;
    /**
     * Set by restoreState and written back by onSaveInstanceState, both under "DATA". Its state 0,
     * 1 or 2 selects the expired, expiring-soon or canceled content.
     */
    public ExpirationArgs expirationInfo;

    @Override
    public final String getScreenName() {
        // A null expirationInfo, or any state outside 0 to 2, falls through to the "n/a" name.
        if (expirationInfo != null) {
            switch (expirationInfo.state) {
                case 0:
                    return "PurchaseExpiredActivity_expired";
                case 1:
                    return "PurchaseExpiredActivity_expiring_soon";
                case 2:
                    return "PurchaseExpiredActivity_canceled";
            }
        }
        return "PurchaseExpiredActivity_n/a";
    }

    public final void runExpirationAction() {
        // Continuing with the free version closes the screen.
        Runnable action = super::navigateBack;
        // Only the expired state passes the action to runWithCheck instead of running it.
        // Expiring-soon and canceled close at once.
        if (expirationInfo.state == 0) {
            ((ContinuationServiceImpl) Modules.get(ContinuationService.class)).runWithCheck(action);
            return;
        }
        action.run();
    }

    public final void updateOfferUi() {
        ContentController binder = this.cardBinder;
        ExpirationArgs info = this.expirationInfo;
        PurchaseOfferPresenter model = presenter;
        int expirationDataState = info.state;

        // EMPTY is kept as a sentinel. The identity check further down hides the header only when
        // no known state matched.
        HeaderData defaultResult = HeaderData.EMPTY;
        HeaderData result;
        if (expirationDataState == 0) {
            String title = getString(R.string.pro_has_expired_title);
            String description = getString(R.string.pro_has_expired_description);
            // Each known state pairs a title and a description with a drawable resource id, which
            // the header later loads through its context.
            result = new HeaderData(2131231481, title, description);
        } else if (1 == expirationDataState) {
            String title = getString(R.string.your_subscription_will_expire_soon);
            // The description is two strings joined by a space, and the second is wrapped by the
            // string_with_colon format.
            String description = getString(R.string.we_appreciate_you_being_with_us) + " "
                    + getString(R.string.string_with_colon, getString(R.string.we_offer_you_a_great_deal));
            result = new HeaderData(2131231483, title, description);
        } else if (2 == expirationDataState) {
            String title = getString(R.string.you_have_canceled_your_subscription);
            String description = getString(R.string.thank_you_for_giving_as_us_a_change) + " "
                    + getString(R.string.string_with_colon, getString(R.string.we_have_one_more_offer_for_you));
            result = new HeaderData(2131231484, title, description);
        } else {
            Logger3.logError("Unknown expiration state. Should not happen!");
            result = defaultResult;
        }

        // Any of these lookups can return null, for example before products load. The cards below
        // then take the null values and mark the card unavailable.
        ProductDetails fullPurchasePrice = model.getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY);
        ProductDetails replacePurchasePrice = model.getProductDetails(model.getCurrentPurchase());
        ProductDetails replacePurchaseMonthlyPrice = model.getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY);
        ProductDetails offerPrice = model.getProductDetails(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER);
        ProductDetails fullOfferPrice = model.getProductDetails(PURCHASE.INAPP_PREMIUM);

        PurchaseCardsData datum;
        if (model.productsLoaded) {
            // 50 is the default and is only replaced when both lifetime prices exist. Any other
            // computed value logs both formatted prices and records a non-fatal exception, yet
            // that computed value is still shown on the card.
            int percentOff = 50;
            if ((offerPrice != null) && (null != fullOfferPrice)) {
                percentOff = CommonUtils.getDiscountPercent(fullOfferPrice, offerPrice);
                if (percentOff != 50) {
                    AppUtils3.logTimedEvent("base - " + CommonUtils.getFormattedPrice(this, fullOfferPrice));
                    AppUtils3.logTimedEvent("sale - " + CommonUtils.getFormattedPrice(this, offerPrice));
                    AppUtils3.recordException(new RuntimeException("Sale is not 50%. Suspicious!"));
                }
            }
            // The lifetime card shows the initial-offer price against the full premium price. It
            // is available only when the offer price exists and selected when the initial offer is
            // the chosen purchase.
            DetailItem offerPriceItem = new DetailItem(getString(R.string.lifetime_purchase),
                    getString(R.string.x_percent_off, percentOff),
                    CommonUtils.getFormattedPrice(this, offerPrice),
                    CommonUtils.getFormattedPrice(this, fullOfferPrice),
                    offerPrice != null,
                    PURCHASE.INAPP_PREMIUM_INITIAL_OFFER.equals(model.selectedPurchase));
            // The yearly card shows the yearly price and a per-month figure taken from the
            // yearly-to-monthly product. Its trial label appears only when trialEligible is
            // exactly TRUE, so null counts as not eligible.
            DetailItem yearlyItem = new DetailItem(PURCHASE.SUBSCRIPTION_YEARLY,
                    getString(R.string.yearly),
                    Boolean.TRUE.equals(model.trialEligible) ? getString(R.string.free_7_day_trial) : null,
                    CommonUtils.getFormattedPrice(this, fullPurchasePrice),
                    getString(R.string.price_slash_month, CommonUtils.getFormattedPrice(this, replacePurchaseMonthlyPrice)),
                    fullPurchasePrice != null,
                    PURCHASE.SUBSCRIPTION_YEARLY.equals(model.selectedPurchase));
            // The monthly card uses whatever the presenter reports as the current purchase. It
            // shows the three-day trial label only when the user is eligible and that purchase has
            // a free trial.
            DetailItem monthlyItem = new DetailItem(model.getCurrentPurchase(),
                    getString(R.string.monthly),
                    Boolean.TRUE.equals(model.trialEligible) && model.getCurrentPurchase().hasFreeTrial
                            ? getString(R.string.free_3_day_trial) : null,
                    CommonUtils.getFormattedPrice(this, replacePurchasePrice),
                    null,
                    replacePurchasePrice != null,
                    model.getCurrentPurchase().equals(model.selectedPurchase));
            PURCHASE selectedPurchase = model.selectedPurchase;
            // The recurring-billing text is shown only for a selected subscription. It is null
            // when nothing is selected or the lifetime purchase is chosen.
            String termsText = selectedPurchase != null && selectedPurchase.isSubscription()
                    ? getString(R.string.recurring_billing_cancel_anytime) : null;
            datum = new PurchaseCardsData(offerPriceItem, yearlyItem, monthlyItem, termsText, 4);
        } else {
            // Before products load, empty placeholder cards are bound and no terms text is shown.
            datum = new PurchaseCardsData(DetailItem.EMPTY_LIFETIME, DetailItem.EMPTY_SUBSCRIPTION,
                    DetailItem.EMPTY_SUBSCRIPTION, null, 4);
        }

        ConfigStore configStore = (RemoteConfigImpl) Modules.get(RemoteConfig.class);
        ConfigKey closeOptionKey = RemoteConfig.CLOSE_OPTION;
        // Any non-null value stored under CLOSE_OPTION enables the close row; the value itself is
        // not read. The label offers the free version only in the expired state.
        boolean closeOptionEnabled = configStore.values.get(closeOptionKey) != null;
        ActionRowItem closeButtonData = new ActionRowItem(closeOptionEnabled,
                true,
                getString(expirationDataState == 0 ? R.string.continue_with_free_version : R.string.close),
                getColor(Color.getCurrent().accentColorRes));

        // Every PremiumFeature value is listed, in declaration order, under the "what will you
        // lose" title.
        List<PremiumFeature> features = Arrays.asList(PremiumFeature.values());
        HeaderItem featureGroup = new HeaderItem(false, features,
                getString(R.string.what_will_you_lose_if_you_go_back_to_free_version));

        LocalDate expirationDate = info.expirationDate;
        String expirationText;
        // Only expiring-soon or canceled states with a known date get this text. For example,
        // state 1 with a date gives the subscription string plus " (" + formatted date + ")". The
        // expired state or a null date leaves it null, which hides the view below.
        if (expirationDataState != 0 && expirationDate != null) {
            expirationText = getString(R.string.you_can_use_better_weight_subscription)
                    + " (" + DateTimeFormatUtils.formatDate(expirationDate) + ")";
        } else {
            expirationText = null;
        }

        binder.dispatch(new ContentEvent(22));
        BaseChartPresenter headerController = binder.headerController;
        // The header views start INVISIBLE from onCreate, so each one must be made visible here as
        // well as filled.
        if (defaultResult != result) {
            headerController.show();
            ((HeaderBinding) headerController.binding).textDescription.setVisibility(View.VISIBLE);
            ((HeaderBinding) headerController.binding).textDescription.setText(result.description);
            ((HeaderBinding) headerController.binding).textTitle.setVisibility(View.VISIBLE);
            ((HeaderBinding) headerController.binding).textTitle.setText(result.title);
            ((HeaderBinding) headerController.binding).picture.setVisibility(View.VISIBLE);
            ImageView picture = ((HeaderBinding) headerController.binding).picture;
            Context context = headerController.getContext();
            picture.setImageDrawable(context.getDrawable(result.iconRes));
        } else {
            headerController.hide();
        }
        binder.cardsController.bind(datum);
        binder.closeController.bindProgressState(closeButtonData);
        binder.featuresController.bindFeatureGroup(featureGroup);
        ViewBinding contentBinding = (ViewBinding) binder.binding;
        // TextUtils.isEmpty treats null and "" the same, so both hide the expiration view with
        // GONE.
        if (!TextUtils.isEmpty(expirationText)) {
            ((PurchaseExpiredContentBinding) contentBinding).textExpiration.setVisibility(View.VISIBLE);
            ((PurchaseExpiredContentBinding) binder.binding).textExpiration.setText(expirationText);
        } else {
            ((PurchaseExpiredContentBinding) contentBinding).textExpiration.setVisibility(View.GONE);
        }

        ItemPresenter buyButton = this.buyButtonAdapter;
        PurchaseOfferPresenter buttonModel = this.presenter;
        Boolean trialAvailable = buttonModel.trialEligible;
        int foregroundColor = getColor(R.color.foreground_element);
        int accentColor = getColor(Color.getCurrent().accentColorRes);
        ButtonItem buttonItem;
        // While trialEligible is still null, or products are not loaded, the button gets no text
        // and is disabled.
        if (trialAvailable != null && buttonModel.productsLoaded) {
            int buttonTextRes;
            if (Boolean.TRUE.equals(buttonModel.trialEligible)) {
                PURCHASE selectedPurchase = buttonModel.selectedPurchase;
                // The free-trial label needs an eligible user and either no selection or a
                // subscription with a free trial. For example, an eligible user who picked the
                // lifetime purchase sees "activate pro".
                if (selectedPurchase == null
                        || selectedPurchase.isSubscription() && buttonModel.selectedPurchase.hasFreeTrial) {
                    buttonTextRes = R.string.start_free_trial;
                } else {
                    buttonTextRes = R.string.activate_pro;
                }
            } else {
                buttonTextRes = R.string.activate_pro;
            }
            // productsLoaded is always true on this branch, so the button is enabled.
            buttonItem = new ButtonItem(getString(buttonTextRes), foregroundColor, accentColor,
                    buttonModel.productsLoaded);
        } else {
            buttonItem = new ButtonItem(null, foregroundColor, accentColor, false);
        }
        buyButton.bindButton(buttonItem);

        // The error is toasted, and then errorMessageRes is set to 0 right after.
        String errorMessage = this.presenter.getErrorMessage(this);
        if (errorMessage != null) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            this.presenter.errorMessageRes = 0;
        }
    }

    @Override
    public final void performRefresh() {
        updateOfferUi();
    }

    /**
     * Inflates the layout and checks the required views in nesting order. missingId holds the
     * top-level id last looked up, so the final report names the first view that is absent. For
     * example, if icon_close exists but layout_buy_button does not, the message names
     * layout_buy_button. Children of layout_content and layout_header report their own ids
     * directly. Every failure goes through BindingErrors.missingView and returns null.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_purchase_expired, null, false);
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
                    // The content children are looked up inside contentView, and their error uses
                    // contentView's resources for the name.
                    int contentMissingId = R.id.layout_cards;
                    View cardsView = ViewFinder.findById(contentView, R.id.layout_cards);
                    if (cardsView == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(contentView.getResources().getResourceName(contentMissingId)));
                        return null;
                    }
                    CardsBinding cardsBinding = CardsBinding.bind(cardsView);
                    contentMissingId = R.id.layout_features;
                    View featuresView = ViewFinder.findById(contentView, R.id.layout_features);
                    if (featuresView == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(contentView.getResources().getResourceName(contentMissingId)));
                        return null;
                    }
                    ContainerTitleBinding featuresBinding = ContainerTitleBinding.bind(featuresView);
                    contentMissingId = R.id.layout_header;
                    View headerView = ViewFinder.findById(contentView, R.id.layout_header);
                    if (headerView == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(contentView.getResources().getResourceName(contentMissingId)));
                        return null;
                    }
                    // The header's three views are looked up inside headerView and then wrapped,
                    // together with it, in a HeaderBinding.
                    int headerMissingId = R.id.picture;
                    ImageView picture = (ImageView) ViewFinder.findById(headerView, R.id.picture);
                    if (picture == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(headerView.getResources().getResourceName(headerMissingId)));
                        return null;
                    }
                    headerMissingId = R.id.text_description;
                    TextView textDescription = (TextView) ViewFinder.findById(headerView, R.id.text_description);
                    if (textDescription == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(headerView.getResources().getResourceName(headerMissingId)));
                        return null;
                    }
                    headerMissingId = R.id.text_title;
                    TextView textTitle = (TextView) ViewFinder.findById(headerView, R.id.text_title);
                    if (textTitle == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(headerView.getResources().getResourceName(headerMissingId)));
                        return null;
                    }
                    HeaderBinding headerBinding = new HeaderBinding((LinearLayout) headerView, picture,
                            textDescription, textTitle);
                    contentMissingId = R.id.layout_terms;
                    View termsView = ViewFinder.findById(contentView, R.id.layout_terms);
                    if (termsView == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(contentView.getResources().getResourceName(contentMissingId)));
                        return null;
                    }
                    ActionRowBinding termsBinding = ActionRowBinding.bind(termsView);
                    contentMissingId = R.id.text_expiration;
                    TextView textExpiration = (TextView) ViewFinder.findById(contentView, R.id.text_expiration);
                    if (textExpiration == null) {
                        BindingErrors.missingView("Missing required view with ID: "
                                .concat(contentView.getResources().getResourceName(contentMissingId)));
                        return null;
                    }
                    PurchaseExpiredContentBinding contentBinding = new PurchaseExpiredContentBinding(
                            (LinearLayout) contentView, cardsBinding, featuresBinding, headerBinding, termsBinding,
                            textExpiration);
                    missingId = R.id.layout_overlay;
                    View overlayView = ViewFinder.findById(view, R.id.layout_overlay);
                    if (overlayView != null) {
                        ProgressBinding overlayBinding = ProgressBinding.bind(overlayView);
                        missingId = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findById(view, R.id.scroll_view);
                        if (scrollView != null) {
                            return new ActivityPurchaseExpiredBinding((RelativeLayout) view, closeButton,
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the presenter fields, this one is assigned after super.onCreate.
        this.presenter = (PurchaseOfferPresenter) Modules.get(PurchaseOfferModel.class);

        ActivityRef activityRef = new ActivityRef(23, this);
        ContentController controller = new ContentController(2, false);
        controller.listener = activityRef;
        cardBinder = controller;
        PurchaseExpiredContentBinding contentBinding = ((ActivityPurchaseExpiredBinding) binding).layoutContent;
        controller.binding = contentBinding;
        // The header presenter is attached to the header binding so updateOfferUi can show, hide
        // and fill it through the controller.
        BaseChartPresenter headerController = controller.headerController = new ItemPresenter(2, false);
        HeaderBinding headerBinding = contentBinding.layoutHeader;
        headerController.binding = headerBinding;
        // The header stays invisible until updateOfferUi finds a known state, so no empty header
        // shows while loading.
        headerBinding.textDescription.setVisibility(View.INVISIBLE);
        headerBinding.textTitle.setVisibility(View.INVISIBLE);
        headerBinding.picture.setVisibility(View.INVISIBLE);
        ActionListener cardsListener = new ActionListener(27, controller);
        CardsController cardsController = new CardsController(cardsListener);
        controller.cardsController = cardsController;
        // The cards, features and close-row presenters each bind one section of the content layout
        // and are stored on the controller for updateOfferUi.
        cardsController.attach(((PurchaseExpiredContentBinding) controller.binding).layoutCards);
        ItemPresenter featuresController = new ItemPresenter(29);
        controller.featuresController = featuresController;
        featuresController.bindPlaceholder(((PurchaseExpiredContentBinding) controller.binding).layoutFeatures);
        TaggedDelegate closeDelegate = new TaggedDelegate(24, controller);
        ItemPresenter closeController = new ItemPresenter(closeDelegate);
        controller.closeController = closeController;
        closeController.bindActionRow(((PurchaseExpiredContentBinding) controller.binding).layoutTerms);

        ((PurchaseExpiredContentBinding) controller.binding).textExpiration.setVisibility(View.GONE);

        // Two separate PurchaseExpiredPresenter instances wrap this activity: this one serves the
        // restore listener, and the next one serves the buy button.
        PurchaseExpiredPresenter restoreCallbacks = new PurchaseExpiredPresenter(this);
        lifecycleHelper = new PremiumRestoreListener(this, restoreCallbacks);

        PurchaseExpiredPresenter buttonCallbacks = new PurchaseExpiredPresenter(this);
        (buyButtonAdapter = new ItemPresenter(buttonCallbacks))
                .bindInputRow(((ActivityPurchaseExpiredBinding) binding).layoutBuyButton);
        (priceAdapter = new ItemPresenter(25)).bindProgress(((ActivityPurchaseExpiredBinding) binding).layoutOverlay);
        // The progress overlay is bound over the layout and hidden later through
        // hideProgressLater.
        priceAdapter.hideProgressLater();
        CallbackHost callbackHost = new CallbackHost(26, this);
        // Purchases are requested once per creation. Results reach the screen through
        // updateOfferUi on resume or refresh.
        presenter.loadPurchases(this, callbackHost);

        ((ActivityPurchaseExpiredBinding) binding).iconClose.setOnClickListener(new ClickDispatcher(20, this));

        setupCloseButton(((ActivityPurchaseExpiredBinding) binding).iconClose);
        ScrollView scrollView = ((ActivityPurchaseExpiredBinding) binding).scrollView;
        EnumSet<InsetType> insetTypes = EnumSet.of(InsetType.TOP_PADDING);
        // Only top padding from window insets is applied to the scroll view.
        addInsetsListener(new InsetsPadding(scrollView, insetTypes));
        setupScrollView(((ActivityPurchaseExpiredBinding) binding).scrollView);

        addInsetsListener(new ActivityInsetsHandler(this, 4));

        // Remember when the expiring-soon or canceled screen was shown.
        int state = expirationInfo.state;
        // The expired state records nothing. The other two states store the current time under
        // separate preference keys and then call newToken on the tracker.
        if (1 == state) {
            TrialManager tracker = (TrialManager) Modules.get(TypeSink.class);
            AppPreferences.put(AppPreferences.lastTimeExpiringSoonSubscriptionScreenHasBeenVisited, System.currentTimeMillis());
            tracker.newToken();
            return;
        }
        if (2 == state) {
            TrialManager tracker = (TrialManager) Modules.get(TypeSink.class);
            AppPreferences.put(AppPreferences.lastTimeCancelledSubscriptionScreenHasBeenVisited, System.currentTimeMillis());
            tracker.newToken();
        }
    }

    @Override
    public final void onDestroy() {
        // Pending overlay work is cancelled before the presenter refreshes its restore-purchase
        // state.
        priceAdapter.cancelPending();
        presenter.refreshRestorePurchases();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The observer is removed before pausing, so a paused screen gets no updates.
        presenter.removeObserver(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is rebuilt before the observer is added, so it is current even if no change
        // notice arrives.
        updateOfferUi();
        presenter.addObserver(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same "DATA" key that restoreState reads.
        outState.putSerializable("DATA", expirationInfo);
        super.onSaveInstanceState(outState);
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
        // Back goes through the same expired-state check as the close action.
        runExpirationAction();
    }

    @Override
    public final void restoreState(Bundle bundle) {
        expirationInfo = (ExpirationArgs) bundle.getSerializable("DATA");
    }

    @Override
    public final void onInitialized() {
        // With no expiration data, a non-fatal exception is recorded and the activity is finished.
        if (expirationInfo == null) {
            AppUtils3.recordException(new RuntimeException("Data is null. Should not happen!"));
            finish();
        }
    }
}
