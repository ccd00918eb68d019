package unnamed;

import android.os.Parcelable;

/** Base of the parcelables written in the safe-parcel layout (a header, then numbered fields). */
public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
