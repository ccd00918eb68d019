package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A setting kept in a parcel: its key, then whether it is on (written last). */
public final class ParcelableSettings implements Parcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator3(2);

    public final String key;
    public boolean enabled;

    public ParcelableSettings(String key) {
        this.key = key;
    }

    /** Reads the key; the caller reads the enabled byte that follows. */
    public ParcelableSettings(Parcel parcel) {
        this.key = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeByte((byte) (enabled ? 1 : 0));
    }
}
