/*
 * Parcel creator that rebuilds a ParcelableState by reading it with the default options object and
 * keeping those options in the new state; newArray makes arrays of that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator2 implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		TypeMarker options = ParcelableState.DEFAULT_OPTIONS;
		return new ParcelableState(options.read(parcel), options);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ParcelableState[size];
	}
}
