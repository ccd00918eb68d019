package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An integer kept in a parcel. */
public final class ParcelableInteger implements Parcelable {
    public static final Parcelable.Creator<ParcelableInteger> CREATOR = new ParcelCreator3(20);

    public final int value;

    public ParcelableInteger(int value) {
        this.value = value;
    }

    /** No flags. */
    public static final int DEFAULT = 0;

    /** A boxed value; null counts as 0. The flags are not kept. */
    public ParcelableInteger(Integer value, int flags) {
        this(value == null ? 0 : value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
