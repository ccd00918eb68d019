package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One configuration flag: its id, its name (null when the flag is known by id only) and its
 * value. The type code says how the value is held: 0 false, 1 true, 2 a long, 3 a double (its raw
 * bits in the long slot), 4 a String, 5 bytes (both in the object slot).
 */
public final class FlagValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagValue> CREATOR = new c08(3);
    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public FlagValue(long id, String name, int type, long longValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    /** The value as a Boolean, Long, Double, String or byte[], by type code. */
    public final Object getValue() {
        switch (type) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            case 2:
                return longValue;
            case 3:
                return Double.longBitsToDouble(longValue);
            case 4:
            case 5:
                return objectValue;
            default:
                throw new IllegalStateException("Unknown flag type " + type);
        }
    }

    public final void appendTo(StringBuilder out) {
        out.append("Flag(");
        out.append(id);
        out.append(", ");
        out.append(name);
        out.append(", ");
        switch (type) {
            case 0:
            case 1:
                out.append(type == 1);
                break;
            case 2:
                out.append(longValue);
                break;
            case 3:
                out.append(Double.longBitsToDouble(longValue));
                break;
            case 4:
                out.append("'").append(objectValue).append("'");
                break;
            case 5:
                out.append("'").append(Base64.encodeToString((byte[]) objectValue, Base64.NO_WRAP)).append("'");
                break;
            default:
                out.append("?");
        }
        out.append(")");
    }

    /** Fields 1 id, 2 name, 3 type, 4 the long slot, 5 a String value, 6 a bytes value. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, id);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.writeLong(parcel, 4, longValue);
        if (type == 4) {
            SafeParcelWriter.writeString(parcel, 5, (String) objectValue, false);
        } else if (type == 5) {
            SafeParcelWriter.writeByteArray(parcel, 6, (byte[]) objectValue, false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        appendTo(out);
        return out.toString();
    }
}
