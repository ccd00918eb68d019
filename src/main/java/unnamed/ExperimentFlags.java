/*
 * Wraps a byte array so it can cross a Parcel. writeToParcel writes the array and CREATOR rebuilds
 * an instance from it with createByteArray, so both sides must keep the same single-field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Experiment flags received from the flags service. */
public final class ExperimentFlags implements Parcelable {
    public static final Parcelable.Creator<ExperimentFlags> CREATOR = new Parcelable.Creator<ExperimentFlags>() {
        @Override
        public ExperimentFlags createFromParcel(Parcel source) {
            return new ExperimentFlags(source.createByteArray());
        }

        @Override
        public ExperimentFlags[] newArray(int size) {
            return new ExperimentFlags[size];
        }
    };

    public final byte[] bytes;

    public ExperimentFlags(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }
}
