package unnamed;

import com.android.billingclient.api.Purchase;
import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;

/** Look-ups of special offers by code, and log descriptions of billing results and purchases. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The initial or holiday offer whose code is given, or null when there is none. */
    public static TimeWindow getOfferByCode(int code) {
        for (INITIAL_SPECIAL_OFFER offer : INITIAL_SPECIAL_OFFER.values()) {
            if (offer.getStatus() == code) {
                return offer;
            }
        }
        for (HOLIDAY_SPECIAL_OFFER offer : HOLIDAY_SPECIAL_OFFER.values()) {
            if (offer.getStatus() == code) {
                return offer;
            }
        }
        return null;
    }

    public static TimeWindow findOffer(int code) {
        return getOfferByCode(code);
    }

    public static String toLogString(BillingResponse response) {
        return "DebugMessage: " + response.debugMessage + ". ErrorCode: " + response.responseCode + '.';
    }

    public static String fromPurchase(Purchase purchase) {
        return "productIds: " + purchase.getProducts() + ", orderId: " + purchase.getOrderId()
                + ", purchaseToken: " + purchase.getPurchaseToken();
    }
}
