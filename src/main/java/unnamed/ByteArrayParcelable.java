/*
 * Wraps one byte array as a safe-parcelable value: writeToParcel opens an object header, writes
 * the array as field 2, then closes the header at the position the opening returned; reading back
 * goes through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    public final byte[] data;
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new c08(4);

    public ByteArrayParcelable(byte[] data) {
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeByteArray(dest, 2, this.data);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
