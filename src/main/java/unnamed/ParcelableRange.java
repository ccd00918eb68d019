/*
 * Bundles the two bound months, a validator, the month to open first and the first weekday, and
 * flattens them into a parcel for CREATOR to rebuild.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A selectable date range: first and last month, the date validator, the month opened first and the first day of the week. */
public final class ParcelableRange implements Parcelable {
    public static final Parcelable.Creator<ParcelableRange> CREATOR = new ParcelCreator3(7);

    public final ParcelableBounds start;
    public final ParcelableBounds end;
    public final ParcelableLong validator;
    public final ParcelableBounds openAt;
    public final int firstDayOfWeek;

    public ParcelableRange(ParcelableBounds start, ParcelableBounds end, ParcelableLong validator, ParcelableBounds openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each nested object is written with its class name, so any of them may be null.
        parcel.writeParcelable(start, flags);
        parcel.writeParcelable(end, flags);
        // The write order is start, end, openAt, validator, then the weekday, which differs from
        // the constructor's order; whatever reads the parcel must follow this sequence.
        parcel.writeParcelable(openAt, flags);
        parcel.writeParcelable(validator, flags);
        parcel.writeInt(firstDayOfWeek);
    }
}
