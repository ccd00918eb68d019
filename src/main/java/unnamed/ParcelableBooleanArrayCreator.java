/*
 * Rebuilds a ParcelableBooleanArrayState from a parcel that holds a length followed by the
 * booleans, and makes typed arrays of that state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBooleanArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int length = parcel.readInt();
        boolean[] values;
        // A length of -1 marks a null array. Otherwise an array of exactly that length is
        // allocated and filled from the parcel.
        if (length == -1) {
            values = null;
        } else {
            values = new boolean[length];
            parcel.readBooleanArray(values);
        }
        // Always uses defaultPolicy, because no policy is read from the parcel.
        return new ParcelableBooleanArrayState(values, ParcelableBooleanArrayState.defaultPolicy);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBooleanArrayState[size];
    }
}
