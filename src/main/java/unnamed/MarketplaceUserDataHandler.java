/*
 * One-argument function that takes marketplace user data and starts a user-data sync for the
 * stored SKUs in that marketplace. Success and failure each go to their own callback, and both
 * callbacks share the owner, the SKU set and one timestamp.
 */
package unnamed;

import com.amazon.device.iap.model.UserData;

import java.util.Date;
import java.util.Set;

public final class MarketplaceUserDataHandler extends CompositionLocalBase implements Transformer4 {
    public final ReceiptContext owner;
    public final Set skus;
    public final Transformer4 onSuccess;
    public final Transformer4 onFailure;

    public MarketplaceUserDataHandler(ReceiptContext receiptContext, Transformer4 onSuccess, Transformer4 onFailure, Set set) {
        super(1);
        this.owner = receiptContext;
        this.skus = set;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void handleUserData(UserData marketplaceUserData) {
        marketplaceUserData.getClass();
        // The date is taken once, so both callbacks carry the same timestamp.
        Date date = new Date();
        ReceiptContext receiptContext = this.owner;
        UserDataSync userDataSync = receiptContext.userDataSync;
        String marketplace = marketplaceUserData.getMarketplace();
        // A null marketplace throws here, before any sync starts.
        marketplace.getClass();
        userDataSync.syncUserData(this.skus, marketplace, new ProductCallback(receiptContext, date, this.skus, this.onSuccess, 0), new ProductCallback(receiptContext, date, this.skus, this.onFailure, 1));
    }

    @Override
    public final Object transform(Object obj) {
        handleUserData((UserData) obj);
        return UnitValue.UNIT;
    }
}
