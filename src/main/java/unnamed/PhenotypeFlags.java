/*
 * Wraps a byte array so it can pass through a Parcel. writeToParcel writes the array as a single
 * byte-array entry, and CREATOR reads it back with createByteArray, so the two sides must stay in
 * step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The flags of a configuration package, as received from the flags service. */
public final class PhenotypeFlags implements Parcelable {
    /**
     * A shared instance that holds an empty array.
     */
    public static final PhenotypeFlags FLAGS = new PhenotypeFlags(new byte[0]);
    public static final Parcelable.Creator<PhenotypeFlags> CREATOR = new Parcelable.Creator<PhenotypeFlags>() {
        @Override
        public PhenotypeFlags createFromParcel(Parcel source) {
            return new PhenotypeFlags(source.createByteArray());
        }

        @Override
        public PhenotypeFlags[] newArray(int size) {
            return new PhenotypeFlags[size];
        }
    };

    public final byte[] bytes;

    public PhenotypeFlags(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        // The parcel carries only bytes and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }
}
