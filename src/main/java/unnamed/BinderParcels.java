package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Writes a binder (or the binder of an interface) into a parcel. */
public final class BinderParcels {
    private BinderParcels() {
    }

    public static void writeBinder(Parcel parcel, Object binder) {
        if (binder instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) binder).asBinder());
        } else {
            parcel.writeStrongBinder((IBinder) binder);
        }
    }
}
