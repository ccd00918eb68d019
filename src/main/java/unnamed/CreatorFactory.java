package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads saved view states back from a parcel; kind picks the state: 1 the empty state of
 * BaseSavedState, 4 a ParcelableSavedState.
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 1:
                // The empty state was written with no parent state.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY_STATE;
            default:
                return new ParcelableSavedState(parcel, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new BaseSavedState[size];
            default:
                return new ParcelableSavedState[size];
        }
    }
}
