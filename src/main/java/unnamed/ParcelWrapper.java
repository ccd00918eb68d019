/*
 * Makes an arbitrary object parcelable by pairing it with a serializer. writeToParcel hands the
 * held object and the destination Parcel to that serializer, and describeContents reports no
 * special contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelWrapper implements Parcelable, ParcelHolder {
    
    public final ParcelSerializer serializer;
    public final Object parcel;
    
    public ParcelWrapper(Object parcel, ParcelSerializer serializer) {
        this.serializer = serializer;
        this.parcel = parcel;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final Object getParcel() {
        return parcel;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // this.parcel is the wrapped object, while the parameter parcel is the destination being
        // written.
        serializer.write(this.parcel, parcel);
    }
}
