/*
 * Holds one year-and-month pair and writes it to a parcel as two ints, year first; CREATOR reads
 * the two ints back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A month (year and month 1-12), a bound of a selectable date range. */
public final class ParcelableBounds implements Parcelable {
    public static final Parcelable.Creator<ParcelableBounds> CREATOR = new Parcelable.Creator<ParcelableBounds>() {
        @Override
        public ParcelableBounds createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first int read becomes year and the
            // second month, matching writeToParcel.
            return new ParcelableBounds(parcel.readInt(), parcel.readInt());
        }

        @Override
        public ParcelableBounds[] newArray(int size) {
            return new ParcelableBounds[size];
        }
    };

    public final int year;
    public final int month;

    public ParcelableBounds(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(year);
        parcel.writeInt(month);
    }
}
