/*
 * Carries a flags update as opaque bytes across a Parcel; writeToParcel and CREATOR both handle
 * only the single byte array, so the parcel holds nothing else.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A flags message received from the flags service (FlagsUpdate). */
public final class FlagsUpdate implements Parcelable {
    public static final Parcelable.Creator<FlagsUpdate> CREATOR = new Parcelable.Creator<FlagsUpdate>() {
        @Override
        public FlagsUpdate createFromParcel(Parcel source) {
            return new FlagsUpdate(source.createByteArray());
        }

        @Override
        public FlagsUpdate[] newArray(int size) {
            return new FlagsUpdate[size];
        }
    };

    public final byte[] bytes;

    public FlagsUpdate(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        // The value is 0 because the parcel carries only bytes and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }
}
