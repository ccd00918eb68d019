/*
 * Rebuilds a ParcelableVersionedLabel from a SafeParcelable parcel by reading field headers up to
 * the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ParcelableVersionedLabel as its writeToParcel wrote it: field 1 version, field 2 label. */
public final class VersionedLabelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default: version 0, label null.
        int version = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their recorded length, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless the position is exactly at end, which catches a header length that overran
        // the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableVersionedLabel(version, label);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableVersionedLabel[size];
    }
}
