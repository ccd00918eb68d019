/*
 * An immutable subscription period (a unit count, a PeriodUnit and its ISO 8601 text) that can
 * travel in a Parcel. The Parcel holds value, then the unit's enum name, then the ISO text, and
 * CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A subscription period: a count of units (e.g. 1 month) and its ISO 8601 text ("P1M"). */
public final class BillingPeriod implements Parcelable {
    public final int value;
    public final PeriodUnit unit;
    public final String iso8601;

    public BillingPeriod(int value, PeriodUnit unit, String iso8601) {
        this.value = value;
        this.unit = unit;
        this.iso8601 = iso8601;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here (int, unit name, ISO text) must match the read order in
        // createFromParcel, because Parcel fields carry no names.
        parcel.writeInt(value);
        parcel.writeString(unit.name());
        parcel.writeString(iso8601);
    }

    public static final Creator<BillingPeriod> CREATOR = new Creator<BillingPeriod>() {
        @Override
        public BillingPeriod createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads follow the write order. If
            // a unit name is not a PeriodUnit constant, valueOf throws IllegalArgumentException.
            return new BillingPeriod(parcel.readInt(), PeriodUnit.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public BillingPeriod[] newArray(int size) {
            return new BillingPeriod[size];
        }
    };

    @Override
    public String toString() {
        return "Period(value=" + value + ", unit=" + unit + ", iso8601=" + iso8601 + ")";
    }
}
