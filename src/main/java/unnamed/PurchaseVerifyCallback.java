package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Turns the server's answer about a one-time purchase token into a verdict. A purchase in state
 * PURCHASED with no refunded line item keeps the entitlement; any other state, or a refund, makes
 * the token dead, and so does a token the server does not know. Errors are unknown.
 */
public final class PurchaseVerifyCallback implements ResultCallback2 {
    public final PurchaseQueryClient client;
    public final ResultCallback2 resultHandler;

    public PurchaseVerifyCallback(PurchaseQueryClient client, ResultCallback2 resultHandler) {
        this.client = client;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onResult(Object result) {
        ServerResult response = (ServerResult) result;
        OrderState verdict = OrderState.UNKNOWN;
        if (response.isSuccessful() && response.payload != null) {
            JsonObject purchase = (JsonObject) response.payload;
            String order = stringOf(purchase, "orderId");
            if (order != null && order.isEmpty()) {
                order = null;
            }
            JsonElement context = purchase.get("purchaseStateContext");
            String state = context != null && context.isJsonObject() ? stringOf(context.getAsJsonObject(), "purchaseState") : null;
            if (state != null) {
                verdict = "PURCHASED".equals(state) && !isRefunded(purchase)
                        ? new OrderState(0, null, 0L, true, order)
                        : new OrderState(2, null, 0L, true, order);
            }
        } else if (1 == response.code) {
            verdict = OrderState.DEAD;
        }
        this.resultHandler.onResult(verdict);
    }

    /** True when a line item has nothing left to refund, that is, it was refunded. */
    public static boolean isRefunded(JsonObject purchase) {
        JsonElement items = purchase.get("productLineItem");
        if (items == null || !items.isJsonArray()) {
            return false;
        }
        for (JsonElement item : items.getAsJsonArray()) {
            JsonElement details = item.isJsonObject() ? item.getAsJsonObject().get("productOfferDetails") : null;
            if (details != null && details.isJsonObject()) {
                JsonElement refundable = details.getAsJsonObject().get("refundableQuantity");
                if (refundable != null && refundable.isJsonPrimitive() && refundable.getAsInt() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
