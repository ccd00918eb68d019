/*
 * Shows the premium status screen for a user whose subscription was canceled or is about to
 * expire, with pricing cards, a list of features to lose, a terms row, an activate button and a
 * progress overlay. onCreate inflates the layout through createBinding, builds one presenter per
 * sub-layout, fills the static header text and starts loadPurchases on the shared presenter taken
 * from Modules. updateViews reads that presenter's product state and rebinds every section; it
 * runs on each onResume and from refreshData. The presenter listener is added after the onResume
 * refresh and removed in onPause, while the restore listener is registered in onStart and
 * unregistered in onStop.
 */
package com.bradevan.view.activities;

import com.android.billingclient.api.ProductDetails;
import android.content.Context;
import android.os.Bundle;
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
import com.bradevan.view.custom.BadgeWithAppIcon;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.entities.PremiumFeature;

import java.time.LocalDate;
import java.util.Arrays;

import unnamed.ViewBinding;
import unnamed.CardsController;
import unnamed.PurchaseCardsData;
import unnamed.AnalyticsScreen;
import unnamed.AppUtils3;
import unnamed.BaseActivity;
import unnamed.ComponentHost;
import unnamed.ButtonItem;
import unnamed.InputRowBinding;
import unnamed.CardsBinding;
import unnamed.CommonUtils;
import unnamed.DateTimeFormatUtils;
import unnamed.DelegateHolder2;
import unnamed.DetailItem;
import unnamed.ContainerTitleBinding;
import unnamed.HeaderItem;
import unnamed.IconDrawables;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.MainThreadObservable;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.ProgressBinding;
import unnamed.PremiumCanceledActions;
import unnamed.PremiumRestoreListener;
import unnamed.PurchaseProvider;
import unnamed.ReadableSource;
import unnamed.RestorePurchasesViewModel;
import unnamed.StatusExpiringSoonBinding;
import unnamed.StatusHeaderBinding;
import unnamed.RemoteConfig;
import unnamed.RemoteConfigImpl;
import unnamed.TaggedDispatcher;
import unnamed.TaskDispatcher;
import unnamed.ActionRowBinding;
import unnamed.ActionRowItem;
import unnamed.TrialManager;
import unnamed.TypeSink;
import unnamed.ViewFinder;

/**
 * Host activity that also reports a fixed analytics screen name; its view binding is the
 * StatusExpiringSoonBinding built by createBinding.
 */
public class StatusPremiumCanceledActivity extends ComponentHost implements AnalyticsScreen {
   /**
    * Shared purchase presenter from Modules, cast as needed to PurchaseProvider,
    * RestorePurchasesViewModel or MainThreadObservable.
    */
   public ReadableSource presenter;
   public ItemPresenter featureAdapter;
   public ItemPresenter badgeAdapter;
   public ItemPresenter activateAdapter;
   /**
    * Drives the three pricing cards inside layoutCards.
    */
   public CardsController pricingAdapter;
   /**
    * Holds the StatusHeaderBinding that updateViews writes title, description and version text
    * into.
    */
   public ListItemBinder statusHelper;
   public ItemPresenter footerAdapter;
   /**
    * Registered in onStart and unregistered in onStop.
    */
   public PremiumRestoreListener lifecycleObserver;
   /**
    * Decides whether a pending error message is shown as a toast; saved and restored through the
    * "PARAM_2" bundle key.
    */
   public boolean showErrorToast;
   public static final int DEFAULT_FLAG =  0;

   /**
    * Rebuilds all dynamic content from the current trial state and the presenter's product
    * details; safe to call repeatedly because each section is rebound from scratch.
    */
   public final void updateViews() {
      // TrialManager.shouldShowPrompt picks the expiring-soon title, otherwise the canceled title.
      String title = super.getString(((TrialManager) (TypeSink)Modules.getInstance(TypeSink.class)).shouldShowPrompt()
            ? R.string.your_subscription_will_expire_soon
            : R.string.you_have_canceled_your_subscription);
      LocalDate expiryDate = ((TrialManager) (TypeSink)Modules.getInstance(TypeSink.class)).getExpiryDate();
      // The expiry date is appended in parentheses only when known; with a null date only the
      // plain sentence is shown.
      String description = expiryDate != null
            ? super.getString(R.string.you_can_use_better_weight_subscription) + " (" + DateTimeFormatUtils.formatMediumDate(expiryDate) + ")"
            : super.getString(R.string.you_can_use_better_weight_subscription);
      String version = super.getString(R.string.version_with_placeholder, "1.19.2");
      ((StatusHeaderBinding) this.statusHelper.binding).textTitle.setVisibility(0);
      ((StatusHeaderBinding) this.statusHelper.binding).textTitle.setText(title);
      ((StatusHeaderBinding) this.statusHelper.binding).textDescription.setVisibility(0);
      ((StatusHeaderBinding) this.statusHelper.binding).textDescription.setText(description);
      ((StatusHeaderBinding) this.statusHelper.binding).textVersion.setVisibility(0);
      ((StatusHeaderBinding) this.statusHelper.binding).textVersion.setText(version);
      ((StatusHeaderBinding) this.statusHelper.binding).textAppreciate.setVisibility(0);
      // All product details are looked up here even before products load; any of them may be null,
      // and getFormattedPrice receives them as they are.
      CardsController pricingAdapter = this.pricingAdapter;
      PurchaseProvider provider = (PurchaseProvider)this.presenter;
      PURCHASE purchase = PURCHASE.SUBSCRIPTION_YEARLY;
      ProductDetails yearly = provider.getProductDetails(purchase);

      ProductDetails base = provider.getProductDetails(provider.getCurrentPurchase());

      ProductDetails monthly = provider.getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY);
      PURCHASE purchase1 = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER;
      ProductDetails sale = provider.getProductDetails(purchase1);
      ProductDetails premium = provider.getProductDetails(PURCHASE.INAPP_PREMIUM);
      DetailItem lifetime;
      DetailItem yearlyOffer;
      String planTitle;
      String offerText;
      DetailItem currentOfferDetail;
      PurchaseCardsData daoDetail;
      // Before the products are loaded, the cards are bound with placeholder items instead of real
      // prices.
      if(provider.productsLoaded) {
         // Discount defaults to 50 and is only recomputed when both the sale and the full lifetime
         // product exist.
         int discount = 50;
         if(sale != null && premium != null) {
            discount = CommonUtils.getDiscountPercent(premium, sale);
            // A computed discount other than 50, for example 40, logs both formatted prices and
            // records an exception, but the computed value is still shown on the card.
            if(discount != 50) {
               AppUtils3.logTimedEvent("base - " + CommonUtils.getFormattedPrice(this, premium));
               AppUtils3.logTimedEvent("sale - " + CommonUtils.getFormattedPrice(this, sale));
               AppUtils3.recordException(new RuntimeException("Sale is not 50%. Suspicious!"));
            }
         }

         // The lifetime card shows the sale price against the full price; the last two arguments
         // are whether sale details exist and whether the sale offer is the selected purchase.
         lifetime = new DetailItem(super.getString(R.string.lifetime_purchase), super.getString(R.string.x_percent_off, new Object[]{discount}), CommonUtils.getFormattedPrice(this, sale), CommonUtils.getFormattedPrice(this, premium), sale != null, purchase1.equals(provider.selectedPurchase));
         planTitle = super.getString(R.string.yearly);
         offerText = null;
         // Comparing through Boolean.TRUE.equals treats a null trialEligible as not eligible
         // instead of failing on unboxing.
         Boolean trueValue = Boolean.valueOf(true);
         if(trueValue.equals(provider.trialEligible)) {
            offerText = super.getString(R.string.free_7_day_trial);
         }

         // The yearly card's secondary line is the price of SUBSCRIPTION_YEARLY_TO_MONTHLY
         // formatted per month; it is marked available only if yearly details exist.
         yearlyOffer = new DetailItem(purchase, planTitle, offerText, CommonUtils.getFormattedPrice(this, yearly), super.getString(R.string.price_slash_month, new Object[]{CommonUtils.getFormattedPrice(this, monthly)}), yearly != null, purchase.equals(provider.selectedPurchase));
         offerText = null;
         planTitle = super.getString(R.string.monthly);
         // The monthly card offers a trial only when the user is eligible and the current purchase
         // itself has a trial.
         if(trueValue.equals(provider.trialEligible) && provider.getCurrentPurchase().hasTrial) {
            offerText = super.getString(R.string.free_3_day_trial);
         }

         // The card for the current purchase has no secondary price line and is available only
         // when its product details exist.
         currentOfferDetail = new DetailItem(provider.getCurrentPurchase(), planTitle, offerText, CommonUtils.getFormattedPrice(this, base), null, base != null, provider.getCurrentPurchase().equals(provider.selectedPurchase));
         String recurringNote = null;
         // The recurring-billing note appears only when a purchase is selected and that purchase
         // is recurring.
         if(provider.selectedPurchase != null && provider.selectedPurchase.isRecurring()) {
            recurringNote = super.getString(R.string.recurring_billing_cancel_anytime);
         }

         // Cards are passed as lifetime, current purchase, yearly, then the note.
         daoDetail = new PurchaseCardsData(lifetime, currentOfferDetail, yearlyOffer, recurringNote, 4);
      } else {
         daoDetail = new PurchaseCardsData(DetailItem.LIFETIME_PLACEHOLDER, DetailItem.PLAN_PLACEHOLDER, DetailItem.PLAN_PLACEHOLDER, null, 4);
      }

      pricingAdapter.bind(daoDetail);
      // Every PremiumFeature value is listed under the "what you will lose" heading.
      this.featureAdapter.bindFeatureGroup(new HeaderItem(false, Arrays.asList(PremiumFeature.values()), super.getString(R.string.what_will_you_lose_if_you_go_back_to_free_version)));

      // The first flag is true when the remote config values contain an entry for STATUS_KEY; the
      // color comes from the current theme color.
      this.badgeAdapter.bindProgressState(new ActionRowItem(((RemoteConfigImpl) Modules.getInstance(RemoteConfig.class)).values.get(RemoteConfig.STATUS_KEY) != null, false, null, super.getColor(Color.current().colorRes)));
      RestorePurchasesViewModel activateModel = (PurchaseProvider) this.presenter;
      int foregroundColor = super.getColor(R.color.foreground_element);
      int accentColor = super.getColor(Color.current().colorRes);
      ButtonItem activateButton;
      // With products loaded the activate button gets its label and is enabled; otherwise it has
      // no label and is disabled.
      if(activateModel.productsLoaded) {
         activateButton = new ButtonItem(super.getString(R.string.activate_pro), foregroundColor, accentColor, activateModel.productsLoaded);
      } else {
         activateButton = new ButtonItem(null, foregroundColor, accentColor, false);
      }
      this.activateAdapter.bindButton(activateButton);
      // Once a message was read, errorMessageRes is reset to 0 whether or not a toast was shown.
      String message = ((RestorePurchasesViewModel) this.presenter).getErrorMessage(this);
      if(message != null) {
         if(this.showErrorToast) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, message, 0).show();
         }

         ((RestorePurchasesViewModel) this.presenter).errorMessageRes = 0;
      }

   }

   @Override
   public final String getScreenName() {
      return "StatusPremiumCanceledActivity";
   }

   @Override
   public final void refreshData() {
      // Refreshes by rerunning the full updateViews rebuild.
      this.updateViews();
   }

   @Override
   public final ViewBinding createBinding() {
      // Each required child is looked up in nesting order; missingId always holds the id being
      // searched, so the single failure call at the end names the first view that was absent.
      View view = super.getLayoutInflater().inflate(R.layout.activity_status_expiring_soon, null, false);
      int missingId = R.id.header;
      HeaderView header = (HeaderView) ViewFinder.findChild(view, R.id.header);
      if(header != null) {
         missingId = R.id.layout_buy_button;
         View buyButtonView = ViewFinder.findChild(view, R.id.layout_buy_button);
         if(buyButtonView != null) {
            InputRowBinding buyButton = InputRowBinding.bind(buyButtonView);
            missingId = R.id.layout_cards;
            View cardsView = ViewFinder.findChild(view, R.id.layout_cards);
            if(cardsView != null) {
               CardsBinding cards = CardsBinding.bind(cardsView);
               missingId = R.id.layout_features;
               View featuresView = ViewFinder.findChild(view, R.id.layout_features);
               if(featuresView != null) {
                  ContainerTitleBinding features = ContainerTitleBinding.bind(featuresView);
                  missingId = R.id.layout_header;
                  View headerLayout = ViewFinder.findChild(view, R.id.layout_header);
                  if(headerLayout != null) {
                     // Views inside layout_header are checked separately and report failures
                     // against that layout's resources.
                     int headerMissingId = R.id.badge;
                     BadgeWithAppIcon badge = (BadgeWithAppIcon) ViewFinder.findChild(headerLayout, R.id.badge);
                     if(badge == null) {
                        MultiRoleSingleton.fail("Missing required view with ID: ".concat(headerLayout.getResources().getResourceName(headerMissingId)));
                        return null;
                     }
                     // The divider must exist but is not stored in the binding.
                     headerMissingId = R.id.divider;
                     if(ViewFinder.findChild(headerLayout, R.id.divider) == null) {
                        MultiRoleSingleton.fail("Missing required view with ID: ".concat(headerLayout.getResources().getResourceName(headerMissingId)));
                        return null;
                     }
                     headerMissingId = R.id.text_appreciate;
                     TextView textAppreciate = (TextView) ViewFinder.findChild(headerLayout, R.id.text_appreciate);
                     if(textAppreciate == null) {
                        MultiRoleSingleton.fail("Missing required view with ID: ".concat(headerLayout.getResources().getResourceName(headerMissingId)));
                        return null;
                     }
                     headerMissingId = R.id.text_description;
                     TextView textDescription = (TextView) ViewFinder.findChild(headerLayout, R.id.text_description);
                     if(textDescription == null) {
                        MultiRoleSingleton.fail("Missing required view with ID: ".concat(headerLayout.getResources().getResourceName(headerMissingId)));
                        return null;
                     }
                     headerMissingId = R.id.text_title;
                     TextView textTitle = (TextView) ViewFinder.findChild(headerLayout, R.id.text_title);
                     if(textTitle == null) {
                        MultiRoleSingleton.fail("Missing required view with ID: ".concat(headerLayout.getResources().getResourceName(headerMissingId)));
                        return null;
                     }
                     headerMissingId = R.id.text_version;
                     TextView textVersion = (TextView) ViewFinder.findChild(headerLayout, R.id.text_version);
                     if(textVersion == null) {
                        MultiRoleSingleton.fail("Missing required view with ID: ".concat(headerLayout.getResources().getResourceName(headerMissingId)));
                        return null;
                     }
                     // The header root is cast to LinearLayout.
                     StatusHeaderBinding statusHeader = new StatusHeaderBinding((LinearLayout) headerLayout, badge, textAppreciate, textDescription, textTitle, textVersion);
                     missingId = R.id.layout_overlay;
                     View overlayView = ViewFinder.findChild(view, R.id.layout_overlay);
                     if(overlayView != null) {
                        ProgressBinding overlay = ProgressBinding.bind(overlayView);
                        missingId = R.id.layout_terms;
                        View termsView = ViewFinder.findChild(view, R.id.layout_terms);
                        if(termsView != null) {
                           ActionRowBinding terms = ActionRowBinding.bind(termsView);
                           missingId = R.id.scroll_view;
                           ScrollView scrollView = (ScrollView) ViewFinder.findChild(view, R.id.scroll_view);
                           if(scrollView != null) {
                              // Reached only when every required view was found; the root is cast
                              // to RelativeLayout.
                              return new StatusExpiringSoonBinding((RelativeLayout) view, header, buyButton, cards, features, statusHeader, overlay, terms, scrollView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Any missing top-level view ends here and returns null after the failure call.
      MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // this.binding is cast to StatusExpiringSoonBinding, the type createBinding returns.
      super.setupScrollView(((StatusExpiringSoonBinding) this.binding).scrollView);
      // The presenter must be set before the adapters and loadPurchases below use it.
      this.presenter = (ReadableSource)Modules.getInstance(ReadableSource.class);
      ((StatusExpiringSoonBinding) this.binding).header.setBackClickListener(new PremiumCanceledActions(this));
      ((StatusExpiringSoonBinding) this.binding).header.setTitle(super.getString(R.string.pro_version));
      Object[] formatArgs = new Object[1];
      this.statusHelper = new ListItemBinder(2, false);
      StatusHeaderBinding statusHeader = ((StatusExpiringSoonBinding) this.binding).layoutHeader;
      this.statusHelper.binding = statusHeader;
      // Header texts start INVISIBLE (4) so they keep their space until updateViews sets them
      // VISIBLE (0).
      statusHeader.textTitle.setVisibility(4);
      statusHeader.textDescription.setVisibility(4);
      statusHeader.textVersion.setVisibility(4);
      BadgeWithAppIcon badge = statusHeader.badge;
      int gradientColor = this.statusHelper.getContext().getColor(R.color.expired_red_gradient);
      int expiredColor = this.statusHelper.getContext().getColor(R.color.expired_red);
      ((ImageView) badge.binding.icon).setImageDrawable(IconDrawables.gradient(badge.getContext(), R.drawable.icon_expired, gradientColor, expiredColor));
      TextView textAppreciate = statusHeader.textAppreciate;
      textAppreciate.setVisibility(4);
      // The appreciation text is built once here as the first sentence, a space, then the second
      // sentence formatted through string_with_colon; updateViews only makes it visible.
      StringBuilder builder = new StringBuilder()
            .append(this.statusHelper.getString(R.string.we_appreciate_you_being_with_us)).append(" ");
      Context context = this.statusHelper.getContext();
      formatArgs[0] = this.statusHelper.getString(R.string.we_have_one_more_offer_for_you);
      textAppreciate.setText(builder.append(context.getString(R.string.string_with_colon, formatArgs)).toString());
      // Each section gets its own presenter attached to the matching sub-layout of the binding.
      this.pricingAdapter = new CardsController(new TaggedDispatcher(6, this));
      this.pricingAdapter.attach(((StatusExpiringSoonBinding) this.binding).layoutCards);
      this.featureAdapter = new ItemPresenter(29);
      this.featureAdapter.bindPlaceholder(((StatusExpiringSoonBinding) this.binding).layoutFeatures);
      this.badgeAdapter = new ItemPresenter(new TaskDispatcher(8, this));
      this.badgeAdapter.bindActionRow(((StatusExpiringSoonBinding) this.binding).layoutTerms);
      this.activateAdapter = new ItemPresenter(new PremiumCanceledActions(this));
      this.activateAdapter.bindInputRow(((StatusExpiringSoonBinding) this.binding).layoutBuyButton);
      this.lifecycleObserver = new PremiumRestoreListener(this, new PremiumCanceledActions(this));
      this.footerAdapter = new ItemPresenter(25);
      this.footerAdapter.bindProgress(((StatusExpiringSoonBinding) this.binding).layoutOverlay);
      // Pending work scheduled here is cancelled in onDestroy through cancelPending.
      this.footerAdapter.hideProgressLater();
      PurchaseProvider provider = (PurchaseProvider)this.presenter;
      DelegateHolder2 callback = new DelegateHolder2(11, this);
      // Starts loading purchases; the callback wraps this activity.
      provider.loadPurchases(this, callback);
   }

   @Override
   public final void onDestroy() {
      // Cancels the footer's pending work before the presenter's restore state is refreshed and
      // the activity is destroyed.
      this.footerAdapter.cancelPending();
      ((RestorePurchasesViewModel) this.presenter).refreshRestorePurchases();
      super.onDestroy();
   }

   @Override
   public final void onPause() {
      ((MainThreadObservable) this.presenter).removeListener(this);
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Views are refreshed first, then the presenter listener is added; onPause removes it again.
      this.updateViews();
      ((MainThreadObservable) this.presenter).addListener(this);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stores the toast flag so restoreState can read it back with a default of false.
      outState.putBoolean("PARAM_2", this.showErrorToast);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Paired with unregister in onStop.
      this.lifecycleObserver.register();
   }

   @Override
   public final void onStop() {
      this.lifecycleObserver.unregister();
      super.onStop();
   }

   @Override
   public final void restoreState(Bundle savedState) {
      // A missing key yields false.
      this.showErrorToast = savedState.getBoolean("PARAM_2", false);
   }
}
