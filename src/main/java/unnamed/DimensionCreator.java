/*
 * Rebuilds a GenericDimension from a safe-parcel. The object header gives the position where this
 * object's data ends. The loop then reads one field header at a time until that position, fills
 * width or height by field id, and skips any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the safe-parcelable models written by their writeToParcel. Kind 9 is GenericDimension
 * (field 1 width, field 2 height), the only kind constructed.
 */
public final class DimensionCreator implements Parcelable.Creator {
    public final int kind;

    public DimensionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop, so no data written after this object in the parcel is
        // consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel leaves its value at 0.
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the header's size lets a parcel that carries extra fields still
                    // be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end; a parcel whose fields overrun the object is
        // reported as an error instead of being returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GenericDimension(width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used by Parcel when it reads arrays of this type.
        return new GenericDimension[size];
    }
}
