/*
 * Recreates ParcelableRecord objects from a parcel. It reads the stored collection with the shared
 * typeMarker reader and passes that same reader into the new record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        final ParcelableMapSerializer reader = ParcelableRecord.typeMarker;
        return new ParcelableRecord(reader.readCollection(parcel), reader);
    }

    @Override
    public final Object[] newArray(int size) {

        // Returns an array typed as ParcelableRecord, so callers can store records in it without
        // casts.
        return new ParcelableRecord[size];
    }
}
