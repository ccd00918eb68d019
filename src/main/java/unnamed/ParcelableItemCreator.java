package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds items with the shared PARCEL_READER, which must read fields in the same order they were
 * written.
 */
public final class ParcelableItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      jn7 reader = ParcelableItem.PARCEL_READER;
      return new ParcelableItem(reader.R(parcel), reader);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableItem[size];
   }
}
