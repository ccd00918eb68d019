package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Arguments of a block-store retrieve call: the keys asked for. */
public final class BlockstoreRequest implements Parcelable {
    public final java.util.ArrayList<String> keys;

    public BlockstoreRequest(java.util.ArrayList<String> keys) {
        this.keys = keys;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(keys);
    }
}
