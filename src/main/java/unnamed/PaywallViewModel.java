/*
 * Builds the paywall screen state from store product details, trial eligibility and the selected
 * purchase, and extends RestorePurchasesViewModel for loading. getProducts names the five products
 * the paywall needs, and buildContent looks up those same five to fill a featured yearly item, a
 * monthly row, a lifetime row and a footer. Until productsLoaded is set, the button has no label
 * and is disabled, and every purchase item is the EMPTY placeholder. The trial wording depends on
 * isFreeTrialAvailable, which reads trialEligible and selectedPurchase.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.common.Color;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PaywallViewModel extends RestorePurchasesViewModel implements TypedCallback {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void loadPurchases(Context context, Navigator navigator) {
        // Wraps the navigator in a PaywallLoadCallback that also holds this model, then hands
        // loading to the parent.
        super.loadPurchases(context, new PaywallLoadCallback(this, navigator));
    }

    public final ButtonItem getActionButton(Context context) {
        Boolean bool = this.trialEligible;
        int color = context.getColor(R.color.foreground_element);
        int color2 = context.getColor(Color.current().colorRes);
        // A label is produced only once eligibility is known and products are loaded; otherwise
        // the button has no text and is disabled.
        if (bool != null && this.productsLoaded) {
            return new ButtonItem(context.getString(isFreeTrialAvailable() ? R.string.start_free_trial : R.string.activate_pro), color, color2, this.productsLoaded);
        }
        return new ButtonItem(null, color, color2, false);
    }

    public final ContentState buildContent(BaseActivity context) {
        Boolean bool = this.trialEligible;
        String str = null;
        String subtitle;
        // While eligibility is still null, the title stays null and the subtitle shows the
        // pro-benefits text.
        if (bool != null) {
            boolean freeTrial = isFreeTrialAvailable();
            str = context.getString(freeTrial ? R.string.start_free_trial : R.string.elevate_your_journey);
            subtitle = context.getString(freeTrial ? R.string.try_free_for_seven_days : R.string.use_pro_benefits);
        } else {
            subtitle = context.getString(R.string.use_pro_benefits);
        }
        StringPair stringPair = new StringPair(str, subtitle);
        PURCHASE purchase = PURCHASE.SUBSCRIPTION_YEARLY;
        ProductDetails yearlyProduct = getProductDetails(purchase);
        ProductDetails monthlyProduct = getProductDetails(getMonthlyPurchase());
        ProductDetails yearlyToMonthlyProduct = getProductDetails(PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY);
        PURCHASE replacement = OfferingsFetcher.currentOffering().selected.replacement;
        // The upgrade product is the current offering's replacement, or monthly-to-yearly when
        // there is none; getProducts uses the same rule, so both must change together.
        ProductDetails upgradeProduct = getProductDetails(replacement == null ? PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY : replacement);
        PURCHASE purchase2 = PURCHASE.INAPP_PREMIUM;
        ProductDetails lifetimeProduct = getProductDetails(purchase2);
        PurchaseOptions purchaseOptions;
        if (this.productsLoaded) {
            FeaturedPurchaseItem featuredItem = new FeaturedPurchaseItem();
            featuredItem.purchase = purchase;
            featuredItem.title = context.getString(R.string.yearly);
            // The badge appears only when eligibility is exactly TRUE, so a null value hides it
            // just as false does.
            featuredItem.badge = Boolean.TRUE.equals(this.trialEligible) ? context.getString(R.string.free_7_day_trial) : null;
            featuredItem.price = CommonUtils.getFormattedPrice(context, yearlyProduct);
            // The per-month figure under the yearly option is the formatted price of the
            // yearly-to-monthly product, not a value computed from the yearly price.
            featuredItem.monthlyPrice = context.getString(R.string.price_slash_month, CommonUtils.getFormattedPrice(context, yearlyToMonthlyProduct));
            featuredItem.upgradePrice = CommonUtils.getFormattedPrice(context, upgradeProduct);
            featuredItem.available = yearlyProduct != null;
            featuredItem.selected = purchase.equals(this.selectedPurchase);
            PURCHASE monthly = getMonthlyPurchase();
            // The monthly row shows the 3-day trial badge only if the user is eligible and the
            // offering's monthly purchase has a trial.
            DetailItem detailItem = new DetailItem(monthly, context.getString(R.string.monthly), (Boolean.TRUE.equals(this.trialEligible) && getMonthlyPurchase().hasTrial) ? context.getString(R.string.free_3_day_trial) : null, CommonUtils.getFormattedPrice(context, monthlyProduct), null, monthlyProduct != null, getMonthlyPurchase().equals(this.selectedPurchase));
            DetailItem detailItem2 = new DetailItem(purchase2, context.getString(R.string.lifetime_purchase), context.getString(R.string.pay_once_keep_forever), CommonUtils.getFormattedPrice(context, lifetimeProduct), null, lifetimeProduct != null, purchase2.equals(this.selectedPurchase));
            PURCHASE purchase3 = this.selectedPurchase;
            // The recurring-billing note is shown only while the selected purchase is a
            // subscription.
            purchaseOptions = new PurchaseOptions(featuredItem, detailItem, detailItem2, (purchase3 == null || !purchase3.isSubscription()) ? null : context.getString(R.string.recurring_billing_cancel_anytime));
        } else {
            purchaseOptions = new PurchaseOptions(FeaturedPurchaseItem.EMPTY, DetailItem.EMPTY, DetailItem.EMPTY, null);
        }
        ConfigStore flagStore = (RemoteConfigImpl) Modules.getInstance(RemoteConfig.class);
        ConfigKey flagKey = RemoteConfig.FREE_VERSION;
        // Only the presence of a value for the free-version key matters here, not what that value
        // is.
        boolean hasFlag = flagStore.values.get(flagKey) != null;
        // Subclasses that are EmptyAdapter instances hide the free option.
        boolean showFreeOption = !(this instanceof EmptyAdapter);
        FooterState footerState = new FooterState(hasFlag, showFreeOption, context.getString(R.string.continue_with_free_version), context.getColor(Color.current().colorRes));
        ContentState contentState = new ContentState(7, false);
        contentState.primary = stringPair;
        contentState.secondary = purchaseOptions;
        contentState.tertiary = footerState;
        return contentState;
    }

    public final PURCHASE getMonthlyPurchase() {
        return OfferingsFetcher.currentOffering().selected;
    }

    public final boolean isFreeTrialAvailable() {
        if (Boolean.TRUE.equals(this.trialEligible)) {
            PURCHASE purchase = this.selectedPurchase;
            // With eligibility TRUE, an empty selection counts as a trial being available; a
            // selected purchase that is not a subscription gives false, as does a subscription
            // without a trial.
            if (purchase == null || (purchase.isSubscription() && this.selectedPurchase.hasTrial)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List getSources() {
        return Collections.emptyList();
    }

    @Override
    public final List getProducts() {
        PURCHASE monthly = getMonthlyPurchase();
        PURCHASE replacement = OfferingsFetcher.currentOffering().selected.replacement;
        PURCHASE upgrade = replacement == null ? PURCHASE.SUBSCRIPTION_MONTHLY_TO_YEARLY : replacement;
        return Arrays.asList(PURCHASE.SUBSCRIPTION_YEARLY, PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY, monthly, upgrade, PURCHASE.INAPP_PREMIUM);
    }
}
