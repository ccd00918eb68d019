/*
 * Parcelable holder of string lists, a photo array, a position, a title and two typed lists,
 * written field by field and recreated through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState2 implements Parcelable {
    public static final Parcelable.Creator<ParcelableState2> CREATOR = new ParcelCreator3(26);
    public ArrayList extras;
    public ArrayList items;
    public ArrayList labels;
    public ArrayList names;
    public ArrayList notes;
    public int position;
    public ParcelablePhoto[] photos;
    public String title;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel data has no field tags, so the reader must consume names, labels, photos,
        // position, title, notes, items and extras in exactly this order.
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.labels);
        parcel.writeTypedArray(this.photos, i);
        parcel.writeInt(this.position);
        parcel.writeString(this.title);
        parcel.writeStringList(this.notes);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.extras);
    }
}
