/*
 * Wraps a flags message as raw bytes so it can cross a Parcel: writeToParcel writes the one byte
 * array and CREATOR reads it back with createByteArray, so both sides must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A flags message received from the flags service (FlagsSnapshot). */
public final class FlagsSnapshot implements Parcelable {
    public static final Parcelable.Creator<FlagsSnapshot> CREATOR = new Parcelable.Creator<FlagsSnapshot>() {
        @Override
        public FlagsSnapshot createFromParcel(Parcel source) {
            return new FlagsSnapshot(source.createByteArray());
        }

        @Override
        public FlagsSnapshot[] newArray(int size) {
            return new FlagsSnapshot[size];
        }
    };

    /**
     * A null array is written as null and read back as null.
     */
    public final byte[] bytes;

    public FlagsSnapshot(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }
}
