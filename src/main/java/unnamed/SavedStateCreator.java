/*
 * Parcelable creator that rebuilds a SavedState by reading a collection through the shared
 * SavedState.CODEC and giving that codec to the new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ParcelCodec codec = SavedState.CODEC;
    return new SavedState(codec.readCollection(parcel), codec);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SavedState[size];
  }
}
