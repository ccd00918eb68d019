/*
 * Holds one mutable string that writeToParcel writes with writeString; getParcel hands back that
 * same string, and ParcelCreator6 is the creator Android uses to read it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parceler's wrapper of one string; ParcelCreator6 reads it back. */
public final class ParcelableText implements Parcelable, ParcelHolder {
    public static final ParcelCreator6 CREATOR = new ParcelCreator6();
    public String value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getParcel() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
