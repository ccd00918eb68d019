/*
 * Parcelable record of a label, a millisecond time and an int code, written field by field with
 * ids 1 to 3 inside one object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedLabel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TimedLabel> CREATOR = new ParcelCreators(14);
    public final String label;
    public final long timeMillis;

    public final int code;

    /**
     * The constructor takes code, time, label, unlike the field ids, which number label 1, time 2
     * and code 3.
     */
    public TimedLabel(int code, long timeMillis, String label) {
        this.label = label;
        this.timeMillis = timeMillis;
        this.code = code;
    }

	@Override
    public final void writeToParcel(Parcel dest, int flags) {

		int headerStart = Checks.beginObjectHeader(dest, 20293);
		Checks.writeString(dest, 1, this.label);
		// Each header size matches the value written after it: 8 bytes for the long, 4 for the
		// int.
		Checks.writeHeader(dest, 2, 8);
		dest.writeLong(this.timeMillis);
		Checks.writeHeader(dest, 3, 4);
		dest.writeInt(this.code);

		// Closes the object header using the start position returned when it was opened.
		Checks.finishObjectHeader(dest, headerStart);
	}

}
