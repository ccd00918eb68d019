/*
 * Rebuilds TimedLabel or FlagOverride objects from safe-parcel bytes. createFromParcel reads the
 * object header to learn where the object ends. It then reads field headers until that end and
 * picks each value by its field id. The kind given at construction also decides the array type
 * that newArray makes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the safe-parcelable models written by their writeToParcel, chosen by kind. Kind 14 is
 * TimedLabel (field 1 label, 2 time in milliseconds, 3 code); kind 7 is FlagOverride (field 2 name,
 * 3 source, 4 flag, 5 enabled).
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's bytes end, and both
        // read loops stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any kind other than 7 falls through to the TimedLabel reader.
        if (kind == 7) {
            return readFlagOverride(parcel, end);
        }
        // A field missing from the parcel keeps its default here: null label, time 0, code 0.
        String label = null;
        long timeMillis = 0L;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                // Ids other than 1 to 3 are skipped by the size in their header, so reading goes
                // on with the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd throws when the reading position is not exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes code, time and label, which is the reverse of their field ids.
        return new TimedLabel(code, timeMillis, label);
    }

    private static FlagOverride readFlagOverride(Parcel parcel, int end) {
        String name = null;
        String source = null;
        FlagValue flag = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The nested FlagValue is read through its own CREATOR from the field's bytes.
                    flag = SafeParcelReader.createParcelable(parcel, header, FlagValue.CREATOR);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagOverride(name, source, flag, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        // Follows the same kind choice as createFromParcel.
        if (kind == 7) {
            return new FlagOverride[size];
        }
        return new TimedLabel[size];
    }
}
