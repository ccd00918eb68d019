/*
 * Rebuilds ParcelableDouble objects for Android: createFromParcel reads the value with the shared
 * DEFAULT TypeMarker and passes that same converter instance into the new wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ParcelableDouble with its shared converter, DEFAULT. */
public final class ParcelableDoubleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeMarker converter = ParcelableDouble.DEFAULT;
        return new ParcelableDouble(converter.readCollection(parcel), converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableDouble[size];
    }
}
