/*
 * Rebuilds ParcelableEntry objects by reading the parcel with ParcelableEntry.typeMarker and
 * passing that same reader to each entry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableEntry[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeMarker reader = ParcelableEntry.typeMarker;
        return new ParcelableEntry(reader.read(parcel), reader);
    }
}
