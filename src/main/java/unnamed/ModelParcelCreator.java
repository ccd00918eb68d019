/*
 * Rebuilds SavedStateWrapper objects from a Parcel by reading a collection with the shared
 * DEFAULT_LOADER. The same loader is handed to the new wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModelParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        CommonUtils loader = SavedStateWrapper.DEFAULT_LOADER;
        return new SavedStateWrapper(loader.readCollection(parcel), loader);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavedStateWrapper[i];
    }
}
