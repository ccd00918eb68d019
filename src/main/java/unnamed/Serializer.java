package unnamed;

import android.os.Parcel;

/** Writes a collection to a parcel and reads it back. */
public interface Serializer extends ParcelSerializer {
}
