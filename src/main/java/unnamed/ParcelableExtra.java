/*
 * Carries a string key and an int value through a parcel; writeToParcel writes the key then the
 * value, and CREATOR reads them in that order into a fresh instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named number carried in a parcel.
 */
public final class ParcelableExtra implements Parcelable {
    public String key;
    public int value;

    public static final Parcelable.Creator<ParcelableExtra> CREATOR = new Parcelable.Creator<ParcelableExtra>() {
        @Override
        public ParcelableExtra createFromParcel(Parcel parcel) {
            final ParcelableExtra extra = new ParcelableExtra();
            // Parcel's string encoding keeps null, so a null key comes back as null.
            extra.key = parcel.readString();
            extra.value = parcel.readInt();
            return extra;
        }

        @Override
        public ParcelableExtra[] newArray(int size) {
            return new ParcelableExtra[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeInt(value);
    }
}
