/*
 * Rebuilds ParcelableStateWrapper objects for Android: createFromParcel reads the value with the
 * shared NO_STATE EmptyState converter and passes that same instance into the new wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ParcelableStateWrapper with its shared converter, NO_STATE. */
public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        EmptyState converter = ParcelableStateWrapper.NO_STATE;
        return new ParcelableStateWrapper(converter.readCollection(parcel), converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStateWrapper[size];
    }
}
