/*
 * Rebuilds a CollectionHolder from a Parcel by reading its collection with the shared serializer,
 * and makes CollectionHolder arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Serializer serializer = CollectionHolder.serializer;
        return new CollectionHolder(serializer.readCollection(parcel), serializer);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CollectionHolder[i];
    }
}
