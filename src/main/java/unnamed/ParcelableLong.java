/*
 * Parcelable wrapper for a single long. Equality compares the value, writeToParcel writes only
 * that long, and describeContents reports no special contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableLong implements Parcelable {
    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelCreator3(18);
    public final long value;

    public ParcelableLong(long value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableLong)) {
            return false;
        }
        ParcelableLong parcelableLong = (ParcelableLong) obj;
        return this.value == parcelableLong.value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of a one-element array gives 31 + Long.hashCode(value); for example, a
        // value of 5 gives 31*1 + 5 = 36.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }
}
