/*
 * Turns a looked-up pair of billing products, base product first and sale product second, into a
 * SaleOffer for display. Each path passes one offer to the wrapped callback. A null pair or a
 * missing product yields SaleOffer.EMPTY, and a missing product is also recorded as an exception.
 * Otherwise the offer carries a localized title, a subtitle with the discount percentage, a styled
 * price line, button text and the sale product.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import android.content.Context;
import android.text.SpannableString;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

public class SalePriceResultHandler implements ResultCallback2 {
  public final PurchaseFlow owner;
  public final Context context;
  public final ResultCallback2 callback;

  public SalePriceResultHandler(PurchaseFlow owner, Context context, ResultCallback2 callback) {
    this.owner = owner;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object result) {
    Pair2 products = (Pair2)result;
    SaleOffer emptyOffer = SaleOffer.EMPTY;
    ResultCallback2 callback = this.callback;
    if (products != null) {
      ProductDetails baseProduct = (ProductDetails)products.first;
      ProductDetails saleProduct = (ProductDetails)products.second;
      if (baseProduct != null && saleProduct != null) {
        int discount = CommonUtils.getDiscountPercent(baseProduct, saleProduct);
        Context context = this.context;
        // A discount other than 50 percent is logged with both formatted prices and reported as an
        // exception, but the offer is still built and delivered.
        if (discount != 50) {
          AppUtils3.logTimedEvent("base - " + CommonUtils.getFormattedPrice(context, baseProduct));
          AppUtils3.logTimedEvent("sale - " + CommonUtils.getFormattedPrice(context, saleProduct));
          AppUtils3.recordException(new RuntimeException("Sale is not 50%. Suspicious!"));
        }

        String title = context.getString(R.string.pay_once_keep_forever);
        String subtitle = context.getString(R.string.limited_time_offer) + " " + Emoji.POLICE_CAR_LIGHT + " " + context.getString(R.string.x_percent_sale, Integer.valueOf(discount));
        String basePrice = CommonUtils.getFormattedPrice(context, baseProduct);
        String salePrice = CommonUtils.getFormattedPrice(context, saleProduct);
        String priceText = context.getString(R.string.lifetime_purchase) + " " + context.getString(R.string.price_only, basePrice, salePrice);
        SpannableString priceSpannable = new SpannableString(priceText);
        // Styling is added to the finished text through PurchaseFlow.applyPriceSpans, which
        // receives both formatted price strings.
        PurchaseFlow.applyPriceSpans(priceSpannable, basePrice, salePrice);
        String buttonText = context.getString(R.string.activate_pro);
        SaleOffer offer = new SaleOffer(title, subtitle, priceSpannable, buttonText, saleProduct);
        callback.onResult(offer);
        return;
      }

      AppUtils3.recordException(new RuntimeException("Offer product details is empty. Should not happen!"));
      callback.onResult(emptyOffer);
      return;
    }

    callback.onResult(emptyOffer);
  }
}
