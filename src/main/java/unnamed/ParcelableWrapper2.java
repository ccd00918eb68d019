/*
 * Holds one Parcelable in a public field, hands it out through getParcel, and parcels itself by
 * writing just that object with the caller's flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper2 implements Parcelable, ParcelHolder {
    public static final ParcelableWrapperCreator CREATOR = new ParcelableWrapperCreator();
    public Parcelable parcelable;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.ParcelHolder
    public final Object getParcel() {
        // Null until the field is assigned.
        return this.parcelable;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.parcelable, i);
    }
}
