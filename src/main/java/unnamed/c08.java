/*
 * One Parcelable.Creator class serves several model types, and the kind fixed at construction
 * picks the reader and the array type. Every reader follows the same safe-parcel loop. It
 * validates the object header to get the end position, reads field headers until that end, and
 * dispatches on field id, skipping unknown ids. It then calls ensureAtEnd before building the
 * model. A field that is absent keeps its default of 0, 0L or null. The static write method is the
 * writer for kind 18, and its field ids match readAttribute.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads the safe-parcelable models written by their writeToParcel, chosen by kind: 2 Configuration2
 * (field 2 version, 3 flags, 4 locales), 3 FlagValue (1 id, 2 name, 3 type, 4 long slot, 5 string,
 * 6 bytes), 4 ByteArrayParcelable (2 data), 18 UserAttributeParcel (see {@link #write}).
 */
public final class c08 implements Parcelable.Creator {
    /**
     * Fixed for each instance: 2, 3 and 18 select their own model, and every other value reads a
     * ByteArrayParcelable.
     */
    public final int kind;

    public c08(int kind) {
        this.kind = kind;
    }

    /** UserAttributeParcel's layout: 1 type, 2 name, 3 timestamp, 4 long value, 5 float value (never set), 6 string value, 7 label, 8 double value. */
    public static void write(UserAttributeParcel value, Parcel parcel) {
        // The returned start must be passed to finishObjectHeader after all fields, which then
        // patches in the object's size.
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value.type);
        SafeParcelWriter.writeString(parcel, 2, value.name, false);
        SafeParcelWriter.writeLong(parcel, 3, value.timestamp);
        // writeNull is false, so a null longValue is left out of the parcel and reads back as
        // null.
        SafeParcelWriter.writeLongObject(parcel, 4, value.longValue, false);
        // A null value with writeNull false writes nothing, so readAttribute always leaves
        // floatValue null for parcels from this writer.
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, value.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, value.label, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, value.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end offset that bounds every reader's loop.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 2:
                return readConfiguration(parcel, end);
            case 3:
                return readFlag(parcel, end);
            case 18:
                return readAttribute(parcel, end);
            // Covers kind 4 and any kind not listed above.
            default:
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    final int header = SafeParcelReader.readHeader(parcel);
                    // Only field 2 is kept; a repeated field 2 replaces the earlier array.
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    } else {
                        // Skipping by the header's size keeps the position on the next header, so
                        // unknown fields do not derail the loop.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Fails unless the position is exactly end, which catches a field running past the
                // object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteArrayParcelable(data);
        }
    }

    private static Configuration2 readConfiguration(Parcel parcel, int end) {
        int version = 0;
        FlagValue[] flags = null;
        String[] locales = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // Each element is read through FlagValue.CREATOR.
                    flags = SafeParcelReader.createTypedArray(parcel, header, FlagValue.CREATOR);
                    break;
                case 4:
                    locales = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Configuration2(version, flags, locales);
    }

    /**
     * Fields 5 and 6 share objectValue, so whichever comes later in the parcel wins. For example,
     * a string followed by bytes leaves the byte array.
     */
    private static FlagValue readFlag(Parcel parcel, int end) {
        long id = 0L;
        String name = null;
        int type = 0;
        long longValue = 0L;
        Object objectValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    objectValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    objectValue = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagValue(id, name, type, longValue, objectValue);
    }

    /**
     * The boxed locals keep null for absent fields 4, 5 and 8, while timestamp and type fall back
     * to 0.
     */
    private static UserAttributeParcel readAttribute(Parcel parcel, int end) {
        int type = 0;
        String name = null;
        long timestamp = 0L;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String label = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UserAttributeParcel(type, name, timestamp, longValue, floatValue, stringValue, label, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new Configuration2[size];
            case 3:
                return new FlagValue[size];
            case 18:
                return new UserAttributeParcel[size];
            default:
                return new ByteArrayParcelable[size];
        }
    }
}
