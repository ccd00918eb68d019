package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import java.util.Arrays;
import java.util.List;

/**
 * Billing helper that lists AccountService and TypeAdapterContract from Modules as its sources.
 * loadProducts queries product details only for a list of exactly two items and routes the result
 * to a PairResultListener that holds this object, the list and the callback. applyPriceSpans
 * styles price text with a strikethrough span and a bold span.
 */
public class PurchaseFlow extends MainThreadDispatcher implements BillingListener {
    public static final int FLAGS = 0;

    @Override
    public final List getSources() {
        return Arrays.asList(new Object[]{
                (AccountService) Modules.getInstance(AccountService.class),
                (TypeAdapterContract) Modules.getInstance(TypeAdapterContract.class)});
    }

    public final void loadProducts(List list, ResultCallback2 callback) {
        // Any size other than 2 is recorded as an exception and the callback receives null at
        // once, so callers must handle a null result.
        if (list.size() == 2) {
            // The BillingService instance must also implement ProductDetailsRepository for this
            // cast to succeed.
            BillingService billingService = (BillingService) Modules.getInstance(
                    BillingService.class);
            ((ProductDetailsRepository) billingService).queryProductDetails(list,
                    new PairResultListener(this, list, callback));
        } else {
            AppUtils3.recordException(new RuntimeException(
                    "There are not 2 purchase exactly. Should not happen!"));
            callback.onResult(null);
        }
    }

    public static void applyPriceSpans(SpannableString string, String strikeText,
            String boldText) {
        // Any exception is recorded rather than thrown, and spans set before it stay in place.
        try {

            // Only the first occurrence is styled; a missing text gives -1 and no span is added.
            int indexStrike = TextUtils.indexOf(string, strikeText);
            if (indexStrike >= 0) {
                // The end index is exclusive: "$9.99" found at index 4 spans 4 to 9.
                string.setSpan(
                        new StrikethroughSpan(),
                        indexStrike,
                        strikeText.length() + indexStrike,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            int indexBold = TextUtils.indexOf(string, boldText);
            if (indexBold >= 0) {
                string.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        indexBold,
                        boldText.length() + indexBold,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } catch (Exception e) {
            AppUtils3.recordException(e);
        }
    }
}
