package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads saved view states back from a parcel; kind picks the state: 1 the empty state of
 * BaseSavedState, 4 a ParcelableSavedState, 5 an ErrorSavedState (TextInputLayout's state).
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
            case 5:
                return new ErrorSavedState(parcel, loader);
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
            case 5:
                return new ErrorSavedState[size];
            default:
                return new ParcelableSavedState[size];
        }
    }
}
