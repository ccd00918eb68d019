/*
 * Carries a timestamp, byte payload, key, Bundle, flags, expiry and label. writeToParcel writes
 * them as a safe-parcel object with field ids 1 to 7 in declaration order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessage extends AbstractSafeParcelable {

    public final long timestamp;

    public byte[] payload;

    public final String key;

    public final Bundle extras;

    public final int flags;

    public final long expiry;

    public String label;

    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new SafeParcelCreator(15);

    public ParcelableMessage(long timestamp, byte[] payload, String key, Bundle extras, int flags, long expiry, String label) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.key = key;
        this.extras = extras;
        this.flags = flags;
        this.expiry = expiry;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader after
        // every field is written, which closes the object.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Fixed-width fields get an explicit header sized in bytes, 8 for a long and 4 for an int,
        // followed by the raw value.
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeLong(timestamp);
        ParcelWriter.writeByteArray(dest, 2, payload);
        ParcelWriter.writeString(dest, 3, key);
        ParcelWriter.writeBundle(dest, 4, extras);
        ParcelWriter.writeHeader(dest, 5, 4);
        // this.flags is the field; the flags parameter is not written.
        dest.writeInt(this.flags);
        ParcelWriter.writeHeader(dest, 6, 8);
        dest.writeLong(expiry);
        ParcelWriter.writeString(dest, 7, label);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
