/*
 * Parcelable creator that rebuilds ParcelableState by reading a collection with the shared default
 * options, and keeps those options on the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelSerializer commonUtils = ParcelableState.DEFAULT_OPTIONS;
        return new ParcelableState(commonUtils.readCollection(parcel), commonUtils);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableState[i];
    }
}
