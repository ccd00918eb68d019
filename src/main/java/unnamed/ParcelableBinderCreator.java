/*
 * Rebuilds ParcelableBinder objects for Android: createFromParcel reads the value with the shared
 * DEFAULT TypeMarker and passes that same converter instance into the new wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ParcelableBinder with its shared converter, DEFAULT. */
public final class ParcelableBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeMarker converter = ParcelableBinder.DEFAULT;
        return new ParcelableBinder(converter.readCollection(parcel), converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBinder[size];
    }
}
