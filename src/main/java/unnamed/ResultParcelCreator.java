/*
 * Parcelable creator that rebuilds a ParcelResult by reading one value through the shared
 * JsonUtil. The same util is passed into the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        JsonUtil util = ParcelResult.jsonUtil;
        // The value is read first, so the parcel must hold that value at its current position.
        return new ParcelResult(util.readValue(parcel), util);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelResult[i];
    }
}
