/*
 * Parcelable creator that rebuilds a ValueHolder3 from a collection read with the shared
 * ValueHolder3.DEFAULT reader, passes that reader into the new object, and makes ValueHolder3
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        CommonUtils reader = ValueHolder3.DEFAULT;
        return new ValueHolder3(reader.readCollection(in), reader);
    }

    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ValueHolder3[size];
    }
}
