package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableWrapper2 as its writeToParcel wrote it: the one wrapped parcelable. */
public final class ParcelableWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelableWrapper2 wrapper = new ParcelableWrapper2();
        wrapper.parcelable = parcel.readParcelable(ParcelableWrapper2.class.getClassLoader());
        return wrapper;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper2[size];
    }
}
