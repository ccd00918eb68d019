/*
 * Drives the time-limited special offer screen. It combines the running offer from the
 * special-offer module with the product details, trial eligibility and selection inherited from
 * RestorePurchasesViewModel to build the banner, the purchase cards and the main button. Colours
 * come from the offer timer's accent colour and fall back to the default colour, and the countdown
 * text depends on the time left. Notification extras can record that an offer was opened and can
 * start an initial offer. getProducts lists the five products whose details the screen reads.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import android.content.Context;
import android.os.Bundle;

import com.bradevan.R;
import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import java.util.Arrays;
import java.util.List;

public class SpecialOfferFragment extends RestorePurchasesViewModel implements SpecialOfferScreen, ShareKey2, ScreenObservable {

    @Override
    public final void loadPurchases(Context context, Navigator navigator) {
        // The navigator reaches the base class only after being wrapped in an OfferLaunchCallback
        // tied to this screen.
        super.loadPurchases(context, new OfferLaunchCallback(this, navigator));
    }

    /**
     * Returns the offer's accent colour blended with white at 0.85 through ColorUtils.blend. With
     * no accent colour, the default colour is blended the same way; with no running offer, the
     * default colour is also used and an error is logged.
     */
    public final int getBannerColor(ComponentHost context) {
        TimeWindow offer = ((SpecialOfferModule) getModule()).runningOffer;
        if (offer != null) {
            Color color = offer.getTimer().getAccentColor();
            if (color != null)
                return ColorUtils.blend(context.getColor(color.resourceId), 0.85F, context.getColor(R.color.white));
            return ColorUtils.blend(context.getColor(Color.getDefault().resourceId), 0.85F, context.getColor(R.color.white));
        } else {
            int val = ColorUtils.blend(context.getColor(Color.getDefault().resourceId), 0.85F, context.getColor(R.color.white));
            Logger3.logError("Offer is not running. Should not happen!");
            return val;
        }
    }

    /**
     * The button stays disabled with null text until trial eligibility is known and products are
     * loaded. It then reads start_free_trial when the user is trial eligible and either nothing is
     * selected or the selection is a subscription with a free trial, and activate_pro otherwise.
     * For example, an eligible user with a non-subscription product selected gets activate_pro.
     */
    public final ButtonItem buildButtonState(Context context) {
        Boolean restoreResult = this.trialEligible;
        ComponentHost componentHost = (ComponentHost) context;
        int buttonColor = getBannerColor(componentHost);
        int buttonTextColor = getAccentColor(componentHost);

        String buttonText;
        boolean isEnabled;
        if (restoreResult != null && this.productsLoaded) {
            // productsLoaded is true at this point, so the button is enabled.
            isEnabled = productsLoaded;
            if (Boolean.TRUE.equals(this.trialEligible)) {
                if (this.selectedPurchase != null) {
                    if (!this.selectedPurchase.isSubscription() || !this.selectedPurchase.hasFreeTrial) {
                        buttonText = context.getString(R.string.activate_pro);
                    } else {
                        buttonText = context.getString(R.string.start_free_trial);
                    }
                } else {
                    buttonText = context.getString(R.string.start_free_trial);
                }
            } else {
                buttonText = context.getString(R.string.activate_pro);
            }
        } else {
            buttonText = null;
            isEnabled = false;
        }

        return new ButtonItem(buttonText, buttonColor, buttonTextColor, isEnabled);
    }

    /**
     * Assembles the offer header, the three purchase cards and the footer. Without a running
     * offer, the header is ProductInfo.EMPTY and an error is logged; without loaded products, the
     * cards are the empty placeholders.
     */
    public final OfferState buildOfferState(ComponentHost context) {
        ProductInfo productInfo;
        TimeWindow timeLimitedOffer = ((SpecialOfferModule) getModule()).runningOffer;


        if (timeLimitedOffer != null) {
            FieldOps timer = timeLimitedOffer.getTimer();
            String offerTitle = timer.getTitle(context);
            // The badge joins the limited-time label, an emoji and the sale percent, which is 50
            // while products are not yet loaded.
            String offerBadgeMessage = context.getString(R.string.limited_time_offer) + " " + Emoji.POLICE_CAR_LIGHT + " " + context.getString(R.string.x_percent_sale, getSalePercent(context));

            PaymentCommitment paymentCommitment;
            // Only holiday offers get a payment commitment, filled from the timer's highlight
            // colour and the banner colour; other offers use PaymentCommitment.ZERO.
            if (timeLimitedOffer instanceof HOLIDAY_SPECIAL_OFFER) {
                int firstPaymentCount = timer.getHighlightColor();
                int color = getBannerColor(context);
                paymentCommitment = new PaymentCommitment(1, (byte) 0);
                paymentCommitment.paymentsCount = firstPaymentCount;
                paymentCommitment.subsequentCount = color;
            } else {
                paymentCommitment = PaymentCommitment.ZERO;
            }
            String remainingTimeMessage = formatTimeLeft(context);
            productInfo = new ProductInfo(offerTitle, offerBadgeMessage, remainingTimeMessage, paymentCommitment);
        } else {
            productInfo = ProductInfo.EMPTY;
            Logger3.logError("Offer is not running. Should not happen!");
        }

        DetailItem originalState;
        // Any of these details may be null; the sale, yearly and default details decide whether
        // their card is available.
        ProductDetails yearlyInfo = getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY);
        ProductDetails defaultInfo = getProductDetails(getDefaultPurchase());
        ProductDetails yearlyToMonthlyInfo = getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY);
        ProductDetails saleInfo = getProductDetails(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER);
        ProductDetails baseInfo = getProductDetails(PURCHASE.INAPP_PREMIUM);

        PurchaseCardsData stateUnits;
        if (this.productsLoaded) {
            String lifetimeTitle = context.getString(R.string.lifetime_purchase);
            // The lifetime card shows the sale price with the base price beside it, along with the
            // same percentage the badge uses.
            String lifetimeSaleLabel = context.getString(R.string.x_percent_off, getSalePercent(context));
            String lifetimePriceLabel = CommonUtils.getFormattedPrice(context, saleInfo);
            String lifetimeDiscountLabel = CommonUtils.getFormattedPrice(context, baseInfo);
            boolean lifetimeAvailable = saleInfo != null;
            boolean lifetimeSelected = PURCHASE.INAPP_PREMIUM_INITIAL_OFFER.equals(this.selectedPurchase);
            originalState = new DetailItem(lifetimeTitle, lifetimeSaleLabel, lifetimePriceLabel, lifetimeDiscountLabel, lifetimeAvailable, lifetimeSelected);

            String yearlyTitle = context.getString(R.string.yearly);
            String yearlyTrialLabel = Boolean.TRUE.equals(this.trialEligible) ? context.getString(R.string.free_7_day_trial) : null;
            String yearlyPriceLabel = CommonUtils.getFormattedPrice(context, yearlyInfo);
            String yearlyMonthlyLabel = context.getString(R.string.price_slash_month, CommonUtils.getFormattedPrice(context, yearlyToMonthlyInfo));
            boolean yearlyAvailable = yearlyInfo != null;
            boolean yearlySelected = PURCHASE.SUBSCRIPTION_YEARLY.equals(this.selectedPurchase);
            DetailItem yearlySubscriptionState = new DetailItem(PURCHASE.SUBSCRIPTION_YEARLY, yearlyTitle, yearlyTrialLabel, yearlyPriceLabel, yearlyMonthlyLabel, yearlyAvailable, yearlySelected);

            PURCHASE monthlyProduct = getDefaultPurchase();
            String monthlyTitle = context.getString(R.string.monthly);
            // Unlike the yearly card, the monthly trial label also needs the default product
            // itself to have a free trial.
            String monthlyTrialOff = Boolean.TRUE.equals(this.trialEligible) && getDefaultPurchase().hasFreeTrial ? context.getString(R.string.free_3_day_trial) : null;
            String monthlyPriceLabel = CommonUtils.getFormattedPrice(context, defaultInfo);
            boolean monthlyAvailable = defaultInfo != null;
            boolean monthlySelected = getDefaultPurchase().equals(this.selectedPurchase);
            DetailItem monthlySubscriptionState = new DetailItem(monthlyProduct, monthlyTitle, monthlyTrialOff, monthlyPriceLabel, null, monthlyAvailable, monthlySelected);

            // The recurring-billing note appears only when the selected product is a subscription.
            String cancellationNote = this.selectedPurchase != null && this.selectedPurchase.isSubscription()
                    ? context.getString(R.string.recurring_billing_cancel_anytime)
                    : null;

            stateUnits = new PurchaseCardsData(originalState, yearlySubscriptionState, monthlySubscriptionState, cancellationNote, 4);
        } else {
            DetailItem emptyState = DetailItem.EMPTY_SUBSCRIPTION;
            stateUnits = new PurchaseCardsData(DetailItem.EMPTY_LIFETIME, emptyState, emptyState, null, 4);
        }

        ConfigStore subscriptionSync = (RemoteConfigImpl) Modules.getInstance(RemoteConfig.class);
        ConfigKey statusKey = RemoteConfig.STATUS_KEY;
        // The footer's first flag is whether the remote config holds a value for STATUS_KEY; the
        // second is false only for SpecialOfferVariant.
        boolean hasStoredStatus = subscriptionSync.values.get(statusKey) != null;
        return new OfferState(productInfo, stateUnits, new ConnectionSpecSelector(hasStoredStatus, !(this instanceof SpecialOfferVariant),
                context.getString(R.string.continue_with_free_version), getAccentColor(context)));
    }

    /**
     * A negative time shows last_chance. Under 24 hours (86,400,000 ms), including exactly 0, the
     * text uses the elapsed-time format; from a full day on, it uses a duration with unit labels.
     * For example, 90 minutes is 5,400,000 ms and takes the elapsed-time form.
     */
    public final String formatTimeLeft(ComponentHost context) {
        long remainingTime = ((SpecialOfferModule) getModule()).getRemainingTime();
        if (remainingTime < 0) {
            return context.getString(R.string.last_chance);
        } else if (remainingTime < 24 * 60 * 60 * 1000L) {
            return DateTimeFormatUtils.formatElapsedTime(context, remainingTime, true);
        } else {
            return DateTimeFormatUtils.formatDurationWithLabels(context, remainingTime);
        }
    }

    /** The offer screen redraws for a newly picked product. */
    public final void refreshSelection() {
        onSelectionChanged();
    }

    /** The same redraw, as the status screen's offer calls it. */
    public final void refresh() {
        onSelectionChanged();
    }

    /**
     * Re-read from the current offering on each call; the monthly card, the trial label and
     * getProducts all depend on it.
     */
    public final PURCHASE getDefaultPurchase() {
        return OfferingsFetcher.currentOffering().selected;
    }

    /**
     * Returns the offer's accent colour without blending and falls back to the default colour when
     * the offer or its accent colour is missing; unlike getBannerColor, it logs nothing.
     */
    public final int getAccentColor(ComponentHost context) {
        TimeWindow offer = ((SpecialOfferModule) getModule()).runningOffer;
        if (offer != null) {
            Color color = offer.getTimer().getAccentColor();
            if(color != null)
                return context.getColor(color.resourceId);
            else
                return context.getColor(Color.getDefault().resourceId);
        } else {
            return context.getColor(Color.getDefault().resourceId);
        }
    }

    /**
     * Once products are loaded and both details exist, computes the discount of the initial-offer
     * price against the base price; otherwise it returns 50. A computed value other than 50 is
     * still returned, but both prices are logged and an exception is recorded.
     */
    public final int getSalePercent(ComponentHost context) {
        if (this.productsLoaded) {
            ProductDetails saleInfo = this.getProductDetails(PURCHASE.INAPP_PREMIUM_INITIAL_OFFER);
            ProductDetails baseInfo = this.getProductDetails(PURCHASE.INAPP_PREMIUM);
            if (saleInfo != null && baseInfo != null) {
                int salePercent = CommonUtils.getDiscountPercent(baseInfo, saleInfo);
                if (salePercent != 50) {
                    AppUtils3.logTimedEvent("base - " + CommonUtils.getFormattedPrice(context, baseInfo));
                    AppUtils3.logTimedEvent("sale - " + CommonUtils.getFormattedPrice(context, saleInfo));
                    AppUtils3.recordException(new RuntimeException("Sale is not 50%. Suspicious!"));
                }
                return salePercent;
            }
        }
        return 50;
    }

    /**
     * The two extras flags are checked independently, so one bundle can trigger both branches.
     * Each branch looks up the offer from SPECIAL_OFFER_CODE, which defaults to -1, and logs an
     * event named with the offer label; a missing offer is logged as an error.
     */
    public final void handleNotificationClick(Bundle intentExtras) {
        if (intentExtras.getBoolean("IS_OFFER_OPENED_FROM_INITIAL_NOTIFICATION", false)) {
            int offerId = intentExtras.getInt("SPECIAL_OFFER_CODE", -1);
            TimeWindow offer = UriUtils.findOffer(offerId);
            if (offer != null) {
                // Stores TRUE under the offer's timeline key before the analytics event.
                AppPreferences.put(offer.getTimeline(), Boolean.TRUE);

                Bundle parameters = new Bundle();
                parameters.putString("name", offer.getLabel());
                AppUtils3.logBundleEvent(parameters, "offer_start_notification_clicked");

                // Only an initial offer starts here, only when no offer is running, and its timing
                // starts from the moment of the click.
                if ((offer instanceof INITIAL_SPECIAL_OFFER) && !((SpecialOfferModule) getModule()).hasRunningOffer()) {
                    ((SpecialOfferModule) getModule()).startSpecialOffer(offer, System.currentTimeMillis());
                }
            } else {
                Logger3.logError("Special offer is null!");
            }
        }

        if (intentExtras.getBoolean("IS_OFFER_OPENED_FROM_LAST_CHANCE_NOTIFICATION", false)) {
            int offerId = intentExtras.getInt("SPECIAL_OFFER_CODE", -1);
            TimeWindow offer = UriUtils.findOffer(offerId);
            if (offer != null) {
                Bundle parameters = new Bundle();
                parameters.putString("name", offer.getLabel());
                AppUtils3.logBundleEvent(parameters, "offer_last_chance_notification_clicked");
            } else {
                Logger3.logError("Special offer is null!");
            }
        }
    }


    /** The special offers engine whose running offer this screen sells. */
    public final TypeAdapterContract getModule() {
        return (TypeAdapterContract) Modules.getInstance(TypeAdapterContract.class);
    }

    @Override
    public final List getSources() {
        // Returns an empty, fixed-size list.
        return Arrays.asList(new Product2[0]);
    }

    @Override
    public final List getProducts() {
        // Five products: both yearly entries, the current default and the two lifetime entries,
        // matching the details that buildOfferState and getSalePercent read.
        return Arrays.asList(
                PURCHASE.SUBSCRIPTION_YEARLY,
                PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY,
                getDefaultPurchase(),
                PURCHASE.INAPP_PREMIUM_INITIAL_OFFER,
                PURCHASE.INAPP_PREMIUM
        );
    }
}
