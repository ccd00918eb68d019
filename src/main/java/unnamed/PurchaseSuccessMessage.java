package unnamed;

import android.util.Log;

import com.android.billingclient.api.Purchase;

/** A RevenueCat line for a purchase that went through. */
public final class PurchaseSuccessMessage {
    public final LogLevel level;
    public final Purchase purchase;
    public final int kind;

    public PurchaseSuccessMessage(LogLevel level, Purchase purchase, int kind) {
        this.level = level;
        this.purchase = purchase;
        this.kind = kind;
    }

    public String build() {
        String line = String.join("", level.getTags()) + " BillingWrapper purchases updated: " + purchase.getProducts() + " (order " + purchase.getOrderId() + ")";
        Log.i("[Purchases] - " + level.name(), line);
        return line;
    }
}
