package unnamed;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the purchases SDK's Amazon Appstore billing (the Amazon store and its receipt
 * service can't be reached here). A purchase-history query logs what the store returned; the
 * term-sku look-up of the receipts answers that none could be resolved, so the history ends in
 * "all receipts are invalid", i.e. nothing is paid.
 */
public final class ReceiptContext {
    /** Stability flags of the class, as the Compose compiler records them. */
    public static final int CODE = 0;
    public static final int marker = CODE;

    /** Records the outcome of a purchase-history query that started at requestStart. */
    public final void updateReceipts(boolean successful, Date requestStart, List receipts) {
        AppUtils3.logError("Amazon purchase history " + (successful ? "received" : "failed") + " with "
                + receipts.size() + " receipts after " + (System.currentTimeMillis() - requestStart.getTime()) + " ms");
    }

    /**
     * Looks up the term sku of each receipt of the user. onCompletion gets the resolved skus by
     * receipt id and the errors by receipt id; here every receipt is an error.
     */
    public final void syncReceipts(String userId, List receipts, ObjectPairFunction onCompletion) {
        final Map resolved = new LinkedHashMap();
        final Map errors = new LinkedHashMap();
        for (Object item : receipts) {
            final Receipt receipt = (Receipt) item;
            errors.put(receipt.getReceiptId(), new PurchasesError(BillingErrorCode.StoreProblemError,
                    "The Amazon receipt service is not available."));
        }
        onCompletion.combine(resolved, errors);
    }

    /** The receipts whose term sku was resolved, by receipt id. */
    public static Map mapReceipts(List receipts, Map skusByReceiptId, UserData userData) {
        final Map result = new LinkedHashMap();
        for (Object item : receipts) {
            final Receipt receipt = (Receipt) item;
            if (skusByReceiptId.containsKey(receipt.getReceiptId())) {
                result.put(receipt.getReceiptId(), receipt);
            }
        }
        return result;
    }
}
