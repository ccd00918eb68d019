/*
 * Wraps a version code, a ConnectionResult and a zav value so they can be sent through a Parcel.
 * The three values are written as numbered fields inside one object header, and CREATOR rebuilds
 * the instance.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.zav;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new SafeParcelCreator(8);
    public final int versionCode;
    public final ConnectionResult payload;
    public final zav extra;

    public ParcelableResult(int versionCode, ConnectionResult payload, zav extra) {
        this.versionCode = versionCode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the header start, and finishObjectHeader uses it at the end
        // to close the object.
        int i = Checks.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with a 4-byte size, which matches the single int written next.
        Checks.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        // The connection result is field 2 and the extra value is field 3, and the same flags are
        // passed on to each.
        Checks.writeParcelable(parcel, 2, payload, flags);
        Checks.writeParcelable(parcel, 3, extra, flags);
        Checks.finishObjectHeader(parcel, i);
    }
}
