/*
 * Shows an onboarding paywall wizard that offers monthly and yearly plans and closes once the user
 * subscribes or leaves. createViewBinding checks every required view. onCreate wires the timeline,
 * feature list and plan-card presenters, starts the product load and attaches the click listeners.
 * updatePricingUi turns the BillingManager's loaded products and selection into a
 * PurchaseWizardState and pushes it into those presenters; onResume and performRefresh call it.
 * Closing goes through closeWizard and finishWithResult, sharing hasBeenSubscribed and isClosing,
 * which survive recreation. onStart and onStop add and remove subscriptionListener and register
 * and unregister reminderScheduler; onResume and onPause add and remove this activity as an
 * observer of billingClient.
 */
package com.bradevan.view.activities.purchase;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.entities.PurchaseWizardFeature;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

import unnamed.PurchasesObserver;
import unnamed.AchievementBinder;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsScreen;
import unnamed.PurchaseWizardPresenter;
import unnamed.BaseChartPresenter;
import unnamed.BillingManager;
import unnamed.ChallengePresenter;
import unnamed.ColorHelper;
import unnamed.CommonUtils;
import unnamed.ComponentHost;
import unnamed.ComposableMarker;
import unnamed.DimensionUtils;
import unnamed.ErrorUtils;
import unnamed.FeatureFlags;
import unnamed.FeatureService;
import unnamed.FeatureServiceImpl;
import unnamed.FeaturesBinding;
import unnamed.IconRowItem;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiActionHandler;
import unnamed.NoPaymentDueBinding;
import unnamed.NotificationPermissionHandler;
import unnamed.PaceStartBinding;
import unnamed.PlanCardBinding;
import unnamed.RemoteConfigStore;
import unnamed.PremiumRestoreListener;
import com.android.billingclient.api.ProductDetails;
import unnamed.ProgressBinding;
import unnamed.PurchasePanelState;
import unnamed.PurchaseWizardCallback;
import unnamed.PurchaseWizardState;
import unnamed.ReferencePair;
import unnamed.ApiRequest;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ViewBinding;
import unnamed.TaggedHolder;
import unnamed.TimelineBinding;
import unnamed.TimelineItemBinding;
import unnamed.TrialOnboardingStep;
import unnamed.ViewFinder;
import unnamed.WizardBinding;
import unnamed.WizardClickListener;
import unnamed.YearlySubscriptionCallback;

public class PurchaseOnboardingWizardActivity extends ComponentHost implements AnalyticsScreen, PurchasesObserver {
    public static final int DEFAULT_STEP = 0;
    /**
     * Used both as the key of the result extra in finishWithResult and as the saved-state key, so
     * a caller and restoreState read the same name.
     */
    private static final String HAS_BEEN_SUBSCRIBED = "HAS_BEEN_SUBSCRIBED";
    /**
     * Saved-state key only; restoreState reads it back to resume a close that was in progress.
     */
    private static final String IS_CLOSING = "IS_CLOSING";
    /**
     * Assigned in onCreate. The same object is cast to BillingManager for product data and to
     * MainThreadObservable for observer registration.
     */
    public ComposableMarker billingClient;
    public FeatureService userSubscription;
    /**
     * Only ever turned on by closeWizard, which ORs in each call's flag. finishWithResult returns
     * it to the caller.
     */
    public boolean hasBeenSubscribed = false;
    /**
     * Set once by the first closeWizard call. It blocks further closes and back navigation, and
     * onStart uses it to resume or complete the close after recreation.
     */
    public boolean isClosing = false;

    /**
     * Created in onCreate. onStart adds it to the service's finishCallbacks while onboarding is
     * active; otherwise closeWizard passes it to schedule.
     */
    public PurchaseWizardCallback subscriptionListener;
    public PurchaseWizardPresenter screenPresenter;
    /**
     * Holds a PremiumRestoreListener built in onCreate; it is registered in onStart and
     * unregistered in onStop.
     */
    public PremiumRestoreListener reminderScheduler;
    /**
     * Bound to the progress overlay in onCreate. closeWizard and onStart call hideProgressLater,
     * onStart calls reset before finishing, and onDestroy calls cancelPending.
     */
    public ItemPresenter buttonAnimator;
    /**
     * Created in onCreate. onDestroy clears its callback and unregisters its launcher.
     */
    public NotificationPermissionHandler backPressHandler;

    @Override
    public final String getScreenName() {
        return "PurchaseOnboardingWizardActivity";
    }

    /**
     * Always reports RESULT_OK; the caller tells a subscription from a plain exit only by the
     * HAS_BEEN_SUBSCRIBED extra.
     */
    public final void finishWithResult() {
        Intent result = new Intent();
        result.putExtra(HAS_BEEN_SUBSCRIBED, hasBeenSubscribed);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * The flag is merged before the guard, so a later call still counts. For example, a first call
     * with false starts closing, and a second call with true logs nothing but leaves
     * hasBeenSubscribed true for the result.
     */
    public final void closeWizard(String event, boolean hasBeenSubscribed) {
        this.hasBeenSubscribed = this.hasBeenSubscribed || hasBeenSubscribed;
        if (!isClosing) {
            isClosing = true;
            AnalyticsLogger.logSimpleEvent(event);
            // A premium user has nothing left to wait for, so the wizard finishes at once.
            if (((FeatureServiceImpl) userSubscription).isPremium()) {
                finishWithResult();
            } else {
                ((WizardBinding) binding).backButton.setClickable(false);
                ((WizardBinding) binding).closeButton.setClickable(false);
                buttonAnimator.hideProgressLater();
                // Make sure you are subscribed to the listener
                FeatureServiceImpl service = (FeatureServiceImpl) userSubscription;
                // While onboarding is still being saved, onStart has already added
                // subscriptionListener to its finish callbacks; otherwise schedule runs it at once
                // and the wizard finishes.
                if (!((FeatureFlags) service).isOnboardingActive) {
                    ((FeatureFlags) service).schedule(subscriptionListener);
                }
            }
        }
    }

    /**
     * Products not loaded yet give PurchaseWizardState.DEFAULT; otherwise a full state is built
     * from the trial eligibility, the selected plan and formatted prices. The second half applies
     * whichever state results to the cards, bottom panel, header, timeline and feature list.
     */
    public final void updatePricingUi() {
        BillingManager billingManager = (BillingManager) billingClient;
        PurchaseWizardState state;
        if (billingManager.productsLoaded) {
            // Boolean.TRUE.equals treats a null trialEligible as false. The trial also needs a
            // selected plan that itself has a free trial: an eligible user with a plan whose
            // hasFreeTrial is false gets hasFreeTrial false.
            boolean hasFreeTrial = Boolean.TRUE.equals(billingManager.trialEligible)
                    && billingManager.selectedPurchase != null
                    && billingManager.selectedPurchase.hasFreeTrial;

            String title = getString(hasFreeTrial ? R.string.start_free_trial
                    : R.string.unlock_pro);

            String subtitle;
            if (hasFreeTrial) {
                subtitle = getString(R.string.how_your_free_trial_works);
            } else {
                // Any goal other than GAIN_WEIGHT, including null, takes the weight-loss text.
                GoalObjective goal = ((FeatureServiceImpl) Modules.getInstance(FeatureService.class)).goal;
                //noinspection ConstantConditions
                subtitle = getString(GoalObjective.GAIN_WEIGHT.equals(goal) ?
                        R.string.unlock_pro_to_start_your_weight_gain : R.string.unlock_pro_to_start_your_weight_loss);
            }

            ProductDetails monthlyProductDetails = billingManager.getProductDetails(PURCHASE.SUBSCRIPTION_MONTHLY);
            ProductDetails yearlyProductDetails = billingManager.getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY);

            // The free-trial label depends only on eligibility and is attached only to the yearly
            // option below, whichever plan is selected.
            String freeTrial = Boolean.TRUE.equals(billingManager.trialEligible) ?
                    getString(R.string.seven_days_free) : null;

            // The last argument marks the card as selected. With a null selection neither card is
            // marked.
            RemoteConfigStore monthlyOption = new RemoteConfigStore(PURCHASE.SUBSCRIPTION_MONTHLY,
                    getString(R.string.monthly),
                    CommonUtils.getFormattedPrice(this, monthlyProductDetails),
                    null,
                    PURCHASE.SUBSCRIPTION_MONTHLY.equals(billingManager.selectedPurchase));

            RemoteConfigStore yearlyOption = new RemoteConfigStore(PURCHASE.SUBSCRIPTION_YEARLY,
                    getString(R.string.yearly),
                    CommonUtils.getFormattedPrice(this, yearlyProductDetails),
                    freeTrial,
                    PURCHASE.SUBSCRIPTION_YEARLY.equals(billingManager.selectedPurchase));

            // The pair order is monthly first, yearly second; updatePricingUi binds first and
            // second to the matching card holders in that order.
            ReferencePair topInterval = new ReferencePair(monthlyOption, yearlyOption);

            // Title1 becomes the no-payment message and subtitle1 the main button label in the
            // panel code below.
            String title1 = getString(hasFreeTrial ? R.string.no_payment_due_now
                    : R.string.no_commitment_cancel_anytime);

            String subtitle1 = getString(hasFreeTrial ? R.string.start_my_free_trial
                    : R.string.purchase_button_start_my_journey);

            String footnote;
            // Only the yearly selection gets the yearly price plus the
            // SUBSCRIPTION_YEARLY_TO_MONTHLY price as a monthly equivalent. Every other selection,
            // including null, falls to the monthly text.
            if (PURCHASE.SUBSCRIPTION_YEARLY.equals(billingManager.selectedPurchase)) {
                String yearlyPrice = CommonUtils.getFormattedPrice(this,
                        billingManager.getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY));
                String monthlyEquivalent = CommonUtils.getFormattedPrice(this,
                        billingManager.getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY));
                footnote = hasFreeTrial ? getString(R.string.seven_days_free_then_x_per_year, yearlyPrice, monthlyEquivalent)
                        : getString(R.string.just_x_per_year, yearlyPrice, monthlyEquivalent);
            } else {
                String monthlyPrice = CommonUtils.getFormattedPrice(this,
                        billingManager.getProductDetails(PURCHASE.SUBSCRIPTION_MONTHLY));
                footnote = getString(R.string.just_x_per_month, monthlyPrice);
            }

            PurchasePanelState bottomInterval = new PurchasePanelState();
            bottomInterval.status = topInterval;
            bottomInterval.title = title1;
            bottomInterval.subtitle = subtitle1;
            bottomInterval.footer = footnote;

            state = new PurchaseWizardState();
            state.title = title;
            state.subtitle = subtitle;
            state.freeTrial = hasFreeTrial;
            state.config = bottomInterval;
        } else {
            // The header branch below compares the state against DEFAULT to hide the title,
            // subtitle, timeline and feature list.
            state = PurchaseWizardState.DEFAULT;
        }

        PurchaseWizardPresenter pricingPresenter = this.screenPresenter;
        BaseChartPresenter isOneTime = (AchievementBinder) pricingPresenter.achievementBinder;
        BaseChartPresenter pointQuery = (ListItemBinder) pricingPresenter.listItemBinder;
        TaggedHolder pack = (TaggedHolder) pricingPresenter.taggedHolder;
        PurchasePanelState info = state.config;
        // Pack is the holder whose first is the plan-card presenter and whose second is the
        // WizardBinding, both set in onCreate.
        ChallengePresenter productSelectionUi = (ChallengePresenter) pack.first;
        ReferencePair retrieve = info.status;
        String value = info.footer;
        // The cards are rebound in both the loaded and the DEFAULT case.
        productSelectionUi.bindPair(retrieve);
        ((ItemPresenter) productSelectionUi.firstHolder).bindPlanOption(retrieve.first);
        ((ItemPresenter) productSelectionUi.secondHolder).bindPlanOption(retrieve.second);

        WizardBinding binding = (WizardBinding) pack.second;
        // A panel other than PurchasePanelState.INSTANCE shows the no-payment message, sets the
        // button label and enables the button. INSTANCE hides the message and footnote and
        // disables the button.
        if (!PurchasePanelState.INSTANCE.equals(info)) {
            binding.noPaymentBinding.layout.setVisibility(View.VISIBLE);
            ((WizardBinding) pack.second).noPaymentBinding.messageView.setText(info.title);
            ((WizardBinding) pack.second).button.setText(info.subtitle);
            ((WizardBinding) pack.second).button.setEnabled(true);
            // An empty or null footer leaves the view INVISIBLE rather than GONE, so the layout
            // keeps its space.
            if (!TextUtils.isEmpty(value)) {
                binding.footnoteView.setVisibility(View.VISIBLE);
                ((WizardBinding) pack.second).footnoteView.setText(value);
            } else {
                binding.footnoteView.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.noPaymentBinding.layout.setVisibility(View.INVISIBLE);
            binding.footnoteView.setVisibility(View.INVISIBLE);
            binding.button.setEnabled(false);
        }

        // True while products are still loading; then the header and both content sections stay
        // hidden.
        boolean typeIncome = PurchaseWizardState.DEFAULT.equals(state);

        WizardBinding headerBinding = (WizardBinding) pricingPresenter.binding;

        if (typeIncome) {
            headerBinding.titleView.setVisibility(View.INVISIBLE);
            ((WizardBinding) pricingPresenter.binding).subtitleView.setVisibility(View.INVISIBLE);
            isOneTime.hideContent();
            pointQuery.hideContent();
        } else {
            headerBinding.titleView.setVisibility(View.VISIBLE);
            ((WizardBinding) pricingPresenter.binding).titleView.setText(state.title);
            ((WizardBinding) pricingPresenter.binding).subtitleView.setVisibility(View.VISIBLE);
            ((WizardBinding) pricingPresenter.binding).subtitleView.setText(state.subtitle);
            // With a free trial the timeline presenter is shown and the feature list hidden;
            // without one the feature list replaces it.
            if (state.freeTrial) {
                isOneTime.showContent();
                pointQuery.hideContent();
            } else {
                isOneTime.hideContent();
                pointQuery.showContent();
            }
        }
    }

    // Inflates the layout and checks each required view, failing on the first one that is missing.
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater()
                .inflate(R.layout.activity_purchase_onboarding_wizard, null, false);
        // Holds the id of the lookup in progress, so the throw after the nested ifs names the
        // first top-level view that was missing.
        int missingId = R.id.button;
        RectangleButton button = (RectangleButton) ViewFinder.find(view, R.id.button);
        if (button != null) {
            missingId = R.id.button_back;
            CircleButton backButton = (CircleButton) ViewFinder.find(view, R.id.button_back);
            if (backButton != null) {
                missingId = R.id.button_close;
                CircleButton closeButton = (CircleButton) ViewFinder.find(view, R.id.button_close);
                if (closeButton != null) {
                    missingId = R.id.layout_bottom_panel;
                    // Checked for presence only; the bottom panel is not kept in the binding.
                    if ((InsetAwareRelativeLayout) ViewFinder.find(view, R.id.layout_bottom_panel) != null) {
                        missingId = R.id.layout_cards;
                        View cardsView = ViewFinder.find(view, R.id.layout_cards);
                        if (cardsView != null) {
                            // Views inside the cards layout are searched within cardsView, and
                            // each failure throws at once with that view's own id instead of
                            // falling through to missingId.
                            int cardId = R.id.card_monthly;
                            View monthlyView = ViewFinder.find(cardsView, R.id.card_monthly);
                            if (monthlyView == null) {
                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                        .concat(cardsView.getResources().getResourceName(cardId)));
                                return null;
                            }
                            PlanCardBinding monthlyCard = PlanCardBinding.bind(monthlyView);
                            View yearlyView = ViewFinder.find(cardsView, R.id.card_yearly);
                            if (yearlyView == null) {
                                cardId = R.id.card_yearly;
                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                        .concat(cardsView.getResources().getResourceName(cardId)));
                                return null;
                            }
                            PlanCardBinding yearlyCard = PlanCardBinding.bind(yearlyView);
                            PaceStartBinding cardsBinding = new PaceStartBinding((LinearLayout) cardsView,
                                    monthlyCard, yearlyCard, 24);
                            missingId = R.id.layout_features;
                            View featuresView = ViewFinder.find(view, R.id.layout_features);
                            if (featuresView != null) {
                                LinearLayout featuresLayout = (LinearLayout) featuresView;
                                FeaturesBinding featuresBinding = new FeaturesBinding(featuresLayout, featuresLayout, 1);
                                missingId = R.id.layout_no_payment_due;
                                View noPaymentView = ViewFinder.find(view, R.id.layout_no_payment_due);
                                if (noPaymentView != null) {
                                    NoPaymentDueBinding noPaymentBinding = NoPaymentDueBinding.bind(noPaymentView);
                                    missingId = R.id.layout_overlay;
                                    View overlayView = ViewFinder.find(view, R.id.layout_overlay);
                                    if (overlayView != null) {
                                        ProgressBinding progressBinding = ProgressBinding.bind(overlayView);
                                        missingId = R.id.layout_timeline;
                                        // The three timeline items, the content layout and the
                                        // trail are searched within the timeline view and report
                                        // their own ids on failure.
                                        View timelineView = ViewFinder.find(view, R.id.layout_timeline);
                                        if (timelineView != null) {
                                            int itemId = R.id.item_1;
                                            View item1View = ViewFinder.find(timelineView, R.id.item_1);
                                            if (item1View == null) {
                                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                        .concat(timelineView.getResources().getResourceName(itemId)));
                                                return null;
                                            }
                                            TimelineItemBinding item1 = TimelineItemBinding.bind(item1View);
                                            itemId = R.id.item_2;
                                            View item2View = ViewFinder.find(timelineView, R.id.item_2);
                                            if (item2View == null) {
                                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                        .concat(timelineView.getResources().getResourceName(itemId)));
                                                return null;
                                            }
                                            TimelineItemBinding item2 = TimelineItemBinding.bind(item2View);
                                            itemId = R.id.item_3;
                                            View item3View = ViewFinder.find(timelineView, R.id.item_3);
                                            if (item3View == null) {
                                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                        .concat(timelineView.getResources().getResourceName(itemId)));
                                                return null;
                                            }
                                            TimelineItemBinding item3 = TimelineItemBinding.bind(item3View);
                                            itemId = R.id.layout_content;
                                            // Required to exist, but the content layout is not
                                            // passed into TimelineBinding.
                                            if ((LinearLayout) ViewFinder.find(timelineView, R.id.layout_content)
                                                    == null) {
                                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                        .concat(timelineView.getResources().getResourceName(itemId)));
                                                return null;
                                            }
                                            itemId = R.id.trail;
                                            View trailView = ViewFinder.find(timelineView, R.id.trail);
                                            if (trailView == null) {
                                                ErrorUtils.throwNullPointer("Missing required view with ID: "
                                                        .concat(timelineView.getResources().getResourceName(itemId)));
                                                return null;
                                            }
                                            TimelineBinding timelineBinding = new TimelineBinding(
                                                    (RelativeLayout) timelineView, item1, item2, item3, trailView);
                                            missingId = R.id.layout_top_controls;
                                            // Only checked for presence, like the bottom panel; it
                                            // is not stored.
                                            if ((InsetAwareRelativeLayout) ViewFinder.find(view,
                                                    R.id.layout_top_controls) != null) {
                                                missingId = R.id.text_footnote;
                                                TextView footnoteView = (TextView) ViewFinder.find(view,
                                                        R.id.text_footnote);
                                                if (footnoteView != null) {
                                                    missingId = R.id.text_screen_subtitle;
                                                    TextView subtitleView = (TextView) ViewFinder.find(view,
                                                            R.id.text_screen_subtitle);
                                                    if (subtitleView != null) {
                                                        missingId = R.id.text_screen_title;
                                                        TextView titleView = (TextView) ViewFinder.find(view,
                                                                R.id.text_screen_title);
                                                        if (titleView != null) {
                                                            return new WizardBinding((RelativeLayout) view, button,
                                                                    backButton, closeButton, cardsBinding,
                                                                    featuresBinding, noPaymentBinding, progressBinding,
                                                                    timelineBinding, footnoteView, subtitleView,
                                                                    titleView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level lookup fails. If button_close is absent, for example,
        // missingId was last set to R.id.button_close, so that resource name is reported.
        ErrorUtils.throwNullPointer("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void performRefresh() {
        updatePricingUi();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The code below reads binding right after this call, so the base class must have set it
        // by then.
        super.onCreate(savedInstanceState);
        billingClient = (ComposableMarker) Modules.getInstance(ComposableMarker.class);

        userSubscription = (FeatureService) Modules.getInstance(FeatureService.class);
        // Created before onStart can run, because onStart adds this listener to finishCallbacks.
        subscriptionListener = new PurchaseWizardCallback(this, 0);

        // The presenter's sub-binders are filled in below: the timeline binder, the feature-list
        // binder and the cards holder.
        PurchaseWizardPresenter payallPresenter = new PurchaseWizardPresenter(new TrialOnboardingStep(this));
        screenPresenter = payallPresenter;
        WizardBinding binding0 = (WizardBinding) binding;
        payallPresenter.binding = binding0;
        AchievementBinder timeline = (AchievementBinder) payallPresenter.achievementBinder;
        TimelineBinding timelineBinding = binding0.timelineBinding;
        timeline.binding = timelineBinding;
        Color color = Color.current();
        // The trail gradient runs top to bottom from the accent color with alpha 179 to the accent
        // with alpha 0.
        int accent = timeline.getContext().getColor(color.accentRes);
        GradientDrawable trailDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {ColorHelper.withAlpha(accent, 179), ColorHelper.withAlpha(accent, 0)});
        // The radius is half the trail width, which rounds the ends: a 6 px width gives a 3 px
        // radius.
        trailDrawable.setCornerRadius(DimensionUtils.getDimensionPx(
                R.dimen.purchase_wizard_timeline_trail_width,
                timeline.getContext()) / 2f);
        ((TimelineBinding) timeline.binding).trail.setBackground(trailDrawable);
        ListItemBinder one = (ListItemBinder) timeline.item1Binder;
        one.binding = timelineBinding.item1;
        ListItemBinder two = (ListItemBinder) timeline.item2Binder;
        two.binding = timelineBinding.item2;
        ListItemBinder three = (ListItemBinder) timeline.item3Binder;
        three.binding = timelineBinding.item3;

        // The three timeline rows are fixed text. Today gives full access, day 5 the trial
        // reminder and day 7 the trial end; each later title is the day formatted by
        // string_with_colon, a space, then the label.
        String today = timeline.getString(R.string.today);
        String title = timeline.getString(R.string.enjoy_unlimited_access_to_all_features);
        one.bindIconRow(new IconRowItem(R.drawable.ic_20_wizard_star, today, title));
        StringBuilder firstTitle = new StringBuilder()
                .append(timeline.getContext().getString(R.string.string_with_colon, timeline.getString(R.string.day_5)))
                .append(" ")
                .append(timeline.getString(R.string.trial_reminder));
        String firstSubtitle = timeline.getString(R.string.we_will_send_you_notification) + " " +
                timeline.getString(R.string.you_will_have_2_more_days_to_cancel_subscription);
        two.bindIconRow(
                new IconRowItem(R.drawable.ic_20_wizard_bell, firstTitle.toString(), firstSubtitle));
        StringBuilder secondTitle = new StringBuilder()
                .append(timeline.getContext().getString(R.string.string_with_colon, timeline.getString(R.string.day_7)))
                .append(" ")
                .append(timeline.getString(R.string.trial_ends));
        String secondSubtitle = timeline.getString(R.string.trial_expiration_description);
        three.bindIconRow(
                new IconRowItem(R.drawable.ic_20_wizard_lock_open, secondTitle.toString(), secondSubtitle));

        // This binder is the same listItemBinder that updatePricingUi shows when there is no free
        // trial.
        BaseChartPresenter anExternalTimestampField = (ListItemBinder) payallPresenter.listItemBinder;
        FeaturesBinding fds = binding0.featuresBinding;
        anExternalTimestampField.binding = fds;
        ViewGroup container = fds.layout;
        // Cleared first so the container ends with exactly one row per PurchaseWizardFeature
        // value.
        container.removeAllViews();
        for (PurchaseWizardFeature item : PurchaseWizardFeature.values()) {
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly.
            View View = LayoutInflater.from(anExternalTimestampField.getContext())
                    .inflate(R.layout.list_item_purchase_wizard_feature, container, false);
            container.addView(View);

            int ids = R.id.icon;
            ImageView icon = (ImageView) ViewFinder.find(View, R.id.icon);
            // Each row must hold an icon, title and subtitle; a missing child throws and the
            // return ends onCreate at that point.
            if (icon == null) {
                ErrorUtils.throwNullPointer("Missing required view with ID: "
                        .concat(View.getResources().getResourceName(ids)));
                return;
            } else {
                ids = R.id.text_subtitle;
                TextView subtitleView = (TextView) ViewFinder.find(View, R.id.text_subtitle);
                if (subtitleView == null) {
                    ErrorUtils.throwNullPointer("Missing required view with ID: "
                            .concat(View.getResources().getResourceName(ids)));
                    return;
                } else {
                    ids = R.id.text_title;
                    TextView titleView = (TextView) ViewFinder.find(View, R.id.text_title);
                    if (titleView == null) {
                        ErrorUtils.throwNullPointer("Missing required view with ID: "
                                .concat(View.getResources().getResourceName(ids)));
                        return;
                    } else {
                        icon.setImageResource(item.iconRes);
                        titleView.setText(item.titleRes);
                        subtitleView.setText(item.subtitleRes);
                    }
                }
            }
        }

        TaggedHolder pricingHolder = (TaggedHolder) payallPresenter.taggedHolder;
        // updatePricingUi casts pack.second to WizardBinding, so this assignment must happen
        // before the first pricing update in onResume.
        pricingHolder.second = binding0;
        ChallengePresenter engine = (ChallengePresenter) pricingHolder.first;
        PaceStartBinding cardsBinding = binding0.cardsBinding;
        // Each plan card is bound to its holder here; updatePricingUi later binds only the plan
        // option data to the same holders.
        engine.binding = cardsBinding;
        ((ItemPresenter) engine.firstHolder)
                .bindPlanCard((PlanCardBinding) cardsBinding.monthlyCard);
        ((ItemPresenter) engine.secondHolder)
                .bindPlanCard((PlanCardBinding) cardsBinding.yearlyCard);

        // Starts in the hidden, disabled state, matching what updatePricingUi shows before
        // products load, so nothing shows until pricing data is ready.
        binding0.footnoteView.setVisibility(View.INVISIBLE);
        binding0.noPaymentBinding.layout.setVisibility(View.INVISIBLE);
        binding0.button.setEnabled(false);
        binding0.titleView.setVisibility(View.INVISIBLE);
        binding0.subtitleView.setVisibility(View.INVISIBLE);
        timeline.hideContent();
        anExternalTimestampField.hideContent();

        ((WizardBinding) binding).button.setOnClickListener(new WizardClickListener(this, 0));

        // This local shadows the field name; the field ends up holding the PremiumRestoreListener
        // that wraps it.
        TrialOnboardingStep reminderScheduler = new TrialOnboardingStep(this);
        this.reminderScheduler = new PremiumRestoreListener(
                this,
                reminderScheduler
        );
        buttonAnimator = new ItemPresenter(25);
        buttonAnimator.bindProgress(((WizardBinding) binding).progressBinding);
        backPressHandler = new NotificationPermissionHandler(this, false);

        // Applied at creation so the progress overlay starts in the same state closeWizard puts it
        // in.
        buttonAnimator.hideProgressLater();

        ComposableMarker billingClient = this.billingClient;
        // The plans load once, the yearly plan chosen; updatePricingUI redraws when they are in.
        // Later changes reach performRefresh while the activity is registered between onResume
        // and onPause.
        MultiActionHandler updatePricingUI = new MultiActionHandler(25, this);
        ((BillingManager) billingClient).loadPurchases(this, new YearlySubscriptionCallback((BillingManager) billingClient, updatePricingUI));
        ((WizardBinding) binding).backButton.setOnClickListener(new WizardClickListener(this, 1));

        ((WizardBinding) binding).closeButton.setOnClickListener(new WizardClickListener(this, 2));
        // The same step value is logged by navigateBack, so shown and back events can be matched
        // per step.
        Bundle stepParams = new Bundle();
        stepParams.putString("name", String.valueOf(3));
        AnalyticsLogger.logBundleEvent(stepParams, "onboarding_wizard_step_shown");
    }

    @Override
    public final void onDestroy() {
        // Clearing the callback and unregistering the launcher release the handler's links to this
        // activity before it is destroyed.
        ApiRequest handler = backPressHandler;
        handler.callback = null;
        ((ActivityResultLauncher) handler.launcher).unregister();
        // Drops any pending work queued through hideProgressLater.
        buttonAnimator.cancelPending();
        BillingManager purchaseService = (BillingManager) this.billingClient;
        purchaseService.refreshRestorePurchases();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Paired with addObserver in onResume; while paused no billing changes reach this
        // activity.
        MainThreadObservable observable = (MainThreadObservable) billingClient;
        observable.removeObserver(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws before re-registering, so changes that arrived while paused are picked up.
        updatePricingUi();
        MainThreadObservable observable = (MainThreadObservable) billingClient;
        observable.addObserver(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(HAS_BEEN_SUBSCRIBED, hasBeenSubscribed);
        // restoreState reads these back with false as the default, so a bundle without them
        // means not closing and not subscribed.
        outState.putBoolean(IS_CLOSING, isClosing);
    }

    @Override
    public final void onStart() {
        super.onStart();
        reminderScheduler.register();
        FeatureServiceImpl service = (FeatureServiceImpl) userSubscription;
        PurchaseWizardCallback listener = subscriptionListener;
        // The listener is added only while onboarding is being saved; otherwise closeWizard
        // schedules it.
        // onStop removes it unconditionally, so the add and remove stay paired across start and
        // stop.
        if (((FeatureFlags) service).isOnboardingActive) {
            ((FeatureFlags) service).finishCallbacks.add(listener);
        }
        // isClosing survives recreation, but button clickability does not, so it is reapplied
        // here. If onboarding is no longer being saved on return, the wizard finishes at once with
        // the saved subscribed flag.
        if (isClosing) {
            // Onboarding is still being saved, so the close continues: the buttons are made
            // unclickable again and subscriptionListener, added above, finishes the wizard later.
            if (((FeatureFlags) userSubscription).isOnboardingActive) {
                ((WizardBinding) binding).backButton.setClickable(false);
                ((WizardBinding) binding).closeButton.setClickable(false);
                buttonAnimator.hideProgressLater();
            } else {
                // Reset runs before finishing so the progress animation does not stay pending.
                buttonAnimator.reset();
                finishWithResult();
            }
        }
    }

    @Override
    public final void onStop() {
        // Removal is unconditional, matching the conditional add in onStart.
        FeatureServiceImpl service = (FeatureServiceImpl) userSubscription;
        PurchaseWizardCallback listener = subscriptionListener;
        ((FeatureFlags) service).finishCallbacks.remove(listener);
        reminderScheduler.unregister();
        super.onStop();
    }

    @Override
    public final void navigateBack() {
        // Back is ignored once closing has started, so it cannot leave while the wizard waits for
        // onboarding to be saved.
        if (!isClosing) {
            Bundle analyticsData = new Bundle();
            analyticsData.putString("name", String.valueOf(3));
            AnalyticsLogger.logBundleEvent(analyticsData, "onboarding_wizard_step_back");
            super.navigateBack();
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Both flags default to false, so a bundle without them restores a wizard that is neither
        // closing nor subscribed.
        hasBeenSubscribed = savedInstanceState.getBoolean(HAS_BEEN_SUBSCRIBED, false);
        isClosing = savedInstanceState.getBoolean(IS_CLOSING, false);
    }
}
