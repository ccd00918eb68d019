/*
 * Rebuilds ParcelableText from a Parcel by reading a single string into its value, and creates
 * ParcelableText arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ParcelableText parcelableText = new ParcelableText();
        parcelableText.value = parcel.readString();
        return parcelableText;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableText[i];
    }
}
