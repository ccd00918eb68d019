/*
 * Rebuilds ParcelableSparseBooleanArray objects for Android: createFromParcel reads the value with
 * the shared DEFAULT TypeMarker and passes that same converter instance into the new wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ParcelableSparseBooleanArray with its shared converter, DEFAULT. */
public final class ParcelableSparseBooleanArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeMarker converter = ParcelableSparseBooleanArray.DEFAULT;
        return new ParcelableSparseBooleanArray(converter.readCollection(parcel), converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSparseBooleanArray[size];
    }
}
