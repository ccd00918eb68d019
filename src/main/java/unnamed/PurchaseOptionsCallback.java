package unnamed;

import android.content.Context;
import android.text.SpannableString;

import com.android.billingclient.api.ProductDetails;
import com.bradevan.R;

/**
 * The subscription offer of the try-premium card, from the pair the loader asked for: the
 * offering's yearly plan without a trial (first) and the yearly plan with its free trial (second).
 * A user who may still start a free trial is offered the trial plan, any other user the plan
 * without one. No pair, or no details of the chosen plan, gives the empty offer.
 */
public final class PurchaseOptionsCallback implements ResultCallback2 {
    public final PurchaseOptionsLoader loader;
    public final Boolean trialPossible;

    public PurchaseOptionsCallback(PurchaseOptionsLoader loader, Boolean trialPossible) {
        this.loader = loader;
        this.trialPossible = trialPossible;
    }

    @Override
    public void onResult(Object result) {
        final Pair2 products = (Pair2) result;
        final ResultCallback2 callback = loader.callback;
        if (products == null) {
            callback.onResult(SaleOffer.EMPTY);
            return;
        }
        final boolean trial = Boolean.TRUE.equals(trialPossible);
        final ProductDetails product = (ProductDetails) (trial ? products.second : products.first);
        if (product == null) {
            AppUtils3.recordException(new RuntimeException("Subscription product details is empty. Should not happen!"));
            callback.onResult(SaleOffer.EMPTY);
            return;
        }
        final Context context = loader.context;
        final String price = CommonUtils.getFormattedPrice(context, product);
        final String title = trial
                ? context.getString(R.string.you_can_try_x_for_free, context.getString(R.string.premium))
                : context.getString(R.string.unlock_pro);
        final String subtitle = context.getString(R.string.enjoy_unlimited_access_to_all_features);
        final String priceText = context.getString(trial ? R.string.x_per_year_after_free_trial : R.string.x_per_year, price);
        final String buttonText = context.getString(trial ? R.string.start_free_trial : R.string.activate_pro);
        callback.onResult(new SaleOffer(title, subtitle, new SpannableString(priceText), buttonText, product));
    }
}
