/*
 * Parcelable creator that rebuilds a ParcelEntity from a collection read by the shared
 * ParcelEntity.HELPER, and allocates ParcelEntity arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new ParcelEntity(ParcelEntity.HELPER.readCollection(parcel), ParcelEntity.HELPER);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new ParcelEntity[i];
    }
}
