/*
 * Rebuilds parcelled objects by kind. Kind 2 reads a MeasurementEntry$$Parcelable through a fresh
 * identity map. Any other kind reads two strings: the first becomes a BillingErrorCode by enum
 * name, and the second becomes the PurchaseResponse message. newArray picks the matching array
 * type by the same switch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevan.data.entities.MeasurementEntry$$Parcelable;

/**
 * Parcelable.Creator of several parcelables, chosen by kind: 2 MeasurementEntry$$Parcelable,
 * 21 PurchaseResponse (error code name, then message).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new MeasurementEntry$$Parcelable(MeasurementEntry$$Parcelable.read(parcel, new ParcelIdentityMap()));
            default:
                // valueOf needs the exact constant name, and the reads follow the write order: the
                // code name first, then the message.
                final BillingErrorCode code = BillingErrorCode.valueOf(parcel.readString());
                return new PurchaseResponse(code, parcel.readString());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new MeasurementEntry$$Parcelable[size];
            default:
                return new PurchaseResponse[size];
        }
    }
}
