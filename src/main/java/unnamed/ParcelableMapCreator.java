/*
 * Rebuilds ParcelableMap objects for Android: createFromParcel reads the value with the shared
 * DEFAULT ParcelableMapSerializer and passes that same converter instance into the new wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ParcelableMap with its shared converter, DEFAULT. */
public final class ParcelableMapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelableMapSerializer converter = ParcelableMap.DEFAULT;
        return new ParcelableMap(converter.readCollection(parcel), converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableMap[size];
    }
}
