/*
 * Parcelable bundle of an IntentSender, an Intent, a request code and flags, written to a Parcel
 * field by field.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderParcel implements Parcelable {
    public static final Creator<IntentSenderParcel> CREATOR = new ParcelCreator3(29);
    public final Intent intent;
    public final int flags;
    public final IntentSender sender;
    public final int requestCode;

    public IntentSenderParcel(IntentSender intentSender, Intent intent, int requestCode, int flags) {
        this.sender = intentSender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        // Write order is sender, intent, requestCode, flags; the reading side in CREATOR must use
        // the same order.
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
