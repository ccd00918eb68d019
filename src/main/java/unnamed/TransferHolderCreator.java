/*
 * Creates TransferHolder instances from a parcel, and arrays of them, for the Parcelable
 * mechanism.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a TransferHolder with its shared converter, DEFAULT_OPTIONS. */
public final class TransferHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The same converter both reads the collection and goes into the new holder.
        HolderOptions converter = TransferHolder.DEFAULT_OPTIONS;
        return new TransferHolder(converter.readCollection(parcel), converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransferHolder[size];
    }
}
