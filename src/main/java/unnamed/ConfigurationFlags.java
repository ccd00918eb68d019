/*
 * Carries a flags message as raw bytes across a Parcel. writeToParcel writes the array and CREATOR
 * reads it back with createByteArray, so the two sides must stay symmetric.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A flags message received from the flags service (ConfigurationFlags). */
public final class ConfigurationFlags implements Parcelable {
    public static final Parcelable.Creator<ConfigurationFlags> CREATOR = new Parcelable.Creator<ConfigurationFlags>() {
        @Override
        public ConfigurationFlags createFromParcel(Parcel source) {
            return new ConfigurationFlags(source.createByteArray());
        }

        @Override
        public ConfigurationFlags[] newArray(int size) {
            return new ConfigurationFlags[size];
        }
    };

    public final byte[] bytes;

    public ConfigurationFlags(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        // Zero, since only a byte array is written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }
}
