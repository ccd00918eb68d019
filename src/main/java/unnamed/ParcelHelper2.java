/*
 * Reads and writes binder call arguments. Several aliases each delegate to one of four
 * implementations: readParcelable, enforceDataEnd, write and writeStrongInterface.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading and writing of binder call arguments as Play services does it: a Parcelable is preceded
 * by 1 (present) or 0 (null), an interface is written as its binder, and a handler checks that it
 * consumed the whole request.
 */
public final class ParcelHelper2 {

    private ParcelHelper2() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The presence marker comes first. Only 0 means null; any other value means an object
        // follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        // The creator reads from the position just after the marker.
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static Parcelable readTyped(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    /**
     * Same as readParcelable.
     */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        enforceDataEnd(parcel);
    }

    public static void ensureConsumed(Parcel parcel) {
        enforceDataEnd(parcel);
    }

    /**
     * Same as enforceDataEnd.
     */
    public static void d(Parcel parcel) {
        enforceDataEnd(parcel);
    }

    public static void enforceDataEnd(Parcel parcel) {
        // dataAvail is the number of bytes between the current position and the data size.
        // Example: with 8 bytes left after the handler reads its arguments, this throws with
        // "unread size: 8".
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            // The 1 marker, then the object written with flags 0, is the layout that
            // readParcelable expects.
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBundle(Parcel parcel, Parcelable bundle) {
        write(parcel, bundle);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, so the receiver reads back a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeTo(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeCallback(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
