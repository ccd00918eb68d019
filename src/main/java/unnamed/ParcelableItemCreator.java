package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds items with the shared converter (ParcelableItem.EMPTY), which must read fields in the same order they were
 * written.
 */
public final class ParcelableItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      TypeMarker reader = ParcelableItem.EMPTY;
      return new ParcelableItem(reader.read(parcel), reader);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableItem[size];
   }
}
