/*
 * Rebuilds ParcelableValue instances from a parcel by reading a collection with the shared
 * serializer and pairing it with that same serializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelModelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableValue[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        var serializer = ParcelableValue.SERIALIZER;
        return new ParcelableValue(serializer.readCollection(in), serializer);
    }
}
