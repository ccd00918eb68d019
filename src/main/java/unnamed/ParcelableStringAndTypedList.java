/*
 * Parcelable carrying a list of strings and a list of ParcelablePhoto objects. The constructor
 * reads them in the same order writeToParcel writes them, strings first, so the two methods must
 * change together. CREATOR is a SwitchingParcelableCreator built with 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableStringAndTypedList implements Parcelable {

    public static final Parcelable.Creator<ParcelableStringAndTypedList> CREATOR = new SwitchingParcelableCreator(6);

    public final ArrayList stringItems;
    public final ArrayList typedItems;

    public ParcelableStringAndTypedList(Parcel parcel) {
        // The read order must match writeToParcel; reading the typed list first would misinterpret
        // the parcel's bytes.
        this.stringItems = parcel.createStringArrayList();
        this.typedItems = parcel.createTypedArrayList(ParcelablePhoto.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.stringItems);
        parcel.writeTypedList(this.typedItems);
    }
}
