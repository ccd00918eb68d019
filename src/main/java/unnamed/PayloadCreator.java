/*
 * Reads a ParcelableBinaryPayload from a safe-parcel encoded parcel by hand: it reads the object
 * header to find where the object ends, then loops over field headers, decoding fields 1 to 3 and
 * skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel creator of binary payloads. */
public final class PayloadCreator implements Parcelable.Creator<ParcelableBinaryPayload> {
    public final int kind;

    public PayloadCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableBinaryPayload createFromParcel(Parcel source) {
        // Safe-parcel layout: a header with the size, then fields 1 (bytes), 2 (boolean), 3 (string).
        int header = source.readInt();
        // The high 16 bits hold the size unless they are all ones, in which case the size is the
        // next int; header 0x00080001 gives size 8.
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : source.readInt();
        int end = source.dataPosition() + size;
        byte[] data = null;
        boolean flag = false;
        String name = null;
        while (source.dataPosition() < end) {
            int fieldHeader = source.readInt();
            int length = (fieldHeader & 0xFFFF0000) != 0xFFFF0000 ? (fieldHeader >> 16) & 0xFFFF : source.readInt();
            // The low 16 bits are the field id; fields never seen keep null, false and null.
            switch (fieldHeader & 0xFFFF) {
                case 1:
                    data = source.createByteArray();
                    break;
                case 2:
                    flag = source.readInt() != 0;
                    break;
                case 3:
                    name = source.readString();
                    break;
                default:
                    // Unknown ids are jumped over by their length so that later fields still line
                    // up.
                    source.setDataPosition(source.dataPosition() + length);
                    break;
            }
        }
        return new ParcelableBinaryPayload(data, flag, name);
    }

    @Override
    public ParcelableBinaryPayload[] newArray(int size) {
        return new ParcelableBinaryPayload[size];
    }
}
