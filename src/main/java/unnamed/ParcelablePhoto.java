/*
 * Parcels a uri and a label: the uri goes first through writeParcelable, which records its class
 * so it can be rebuilt, then the label as a string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked photo kept in a parcel: its uri and its label. */
public final class ParcelablePhoto implements Parcelable {
    public static final Parcelable.Creator<ParcelablePhoto> CREATOR = new ParcelCreator3(5);

    public final android.net.Uri uri;
    public final String label;

    public ParcelablePhoto(android.net.Uri uri, String label) {
        this.uri = uri;
        this.label = label;
    }

    public ParcelablePhoto(Parcel parcel) {
        // Reads in the written order; Uri's class loader resolves the recorded class, and a null
        // uri reads back as null.
        this.uri = parcel.readParcelable(android.net.Uri.class.getClassLoader());
        this.label = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uri, flags);
        parcel.writeString(label);
    }
}
