/*
 * Parcelable holder for extras, an array of Feature entries, a count and a telemetry
 * configuration; writeToParcel writes them as numbered fields 1 to 4 inside one object header.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new SafeParcelCreator(10);
    public int count;
    public Bundle extras;
    public Feature[] items;
    public ConnectionTelemetryConfiguration status;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader takes the returned header position, so it must run after every field
        // has been written.
        int headerPosition = Checks.beginObjectHeader(parcel, 20293);
        Checks.writeBundle(parcel, 1, this.extras);
        Checks.writeTypedArray(parcel, 2, this.items, i);
        // Field 3 is written as a 4-byte int
        Checks.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        Checks.writeParcelable(parcel, 4, this.status, i);
        Checks.finishObjectHeader(parcel, headerPosition);
    }
}
