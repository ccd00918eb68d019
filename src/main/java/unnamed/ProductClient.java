package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.RequestId;

/**
 * Starts requests to the Amazon Appstore purchasing service; each call returns the id that the
 * service's answer will carry. It holds no state, so as a Parcelable it writes a single int
 * (read back by ParcelCreator3).
 */
public final class ProductClient implements Parcelable {

    /** Asks for the signed-in user's data (user id and marketplace). */
    public final RequestId sendRequest() {
        return PurchasingService.getUserData();
    }

    /** Asks for all the purchases of the user, from the beginning. */
    public final RequestId nextId() {
        return PurchasingService.getPurchaseUpdates(true);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
