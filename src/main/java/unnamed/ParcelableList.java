/*
 * Safe-parcelable wrapper around a list. writeToParcel writes the items as field 1 inside an
 * object header, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableList extends AbstractSafeParcelable {
    public final List items;

    public ParcelableList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is needed by finishObjectHeader once every field is
        // written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelableListCreator();
}
