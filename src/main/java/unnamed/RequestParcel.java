package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to a remote service: a bundle of arguments written as a parcelable. */
public final class RequestParcel implements Parcelable {
    public final android.os.Bundle args;

    public RequestParcel(android.os.Bundle args) {
        this.args = args;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(args);
    }
}
