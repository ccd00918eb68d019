/*
 * Wraps one string for parceling: writeToParcel writes it with writeString and the Parcel
 * constructor reads it back with readString, so a null text survives the round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A note kept in a parcel (text only). */
public final class ParcelableNote implements Parcelable {
    public static final Parcelable.Creator<ParcelableNote> CREATOR = new ParcelCreator3(27);

    public final String text;

    public ParcelableNote(String text) {
        this.text = text;
    }

    public ParcelableNote(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
