/*
 * Builds parcelables from a Parcel according to kind. Only kind 6 is handled, giving a
 * ParcelableStringAndTypedList; any other kind throws when reading and gets a plain Object array
 * from newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel creator of several parcelables; {@code kind} tells which (6: a string and typed list). */
public final class SwitchingParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchingParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Kinds other than 6 throw IllegalStateException naming the kind.
        switch (this.kind) {
            case 6:
                return new ParcelableStringAndTypedList(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new ParcelableStringAndTypedList[size];
            default:
                return new Object[size];
        }
    }
}
