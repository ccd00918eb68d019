/*
 * Rebuilds an ObjectParcelable by reading its collection with the shared WRITER, which is also
 * handed to the new object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ObjectParcelable(ObjectParcelable.WRITER.readCollection(parcel), ObjectParcelable.WRITER);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ObjectParcelable[size];
    }
}
